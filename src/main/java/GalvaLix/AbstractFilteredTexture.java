/*
 * Tracks an OpenGL texture name that is allocated on first use through EntryEvents and released on
 * deletion, and sets its filters while saving the prior blur and mipmap flags so one temporary
 * change can be undone.
 */
package GalvaLix;

import org.lwjgl.opengl.GL11;

import wellevia.client.MultiTexID;
import wellevia.client.ShadersTex;

public abstract class AbstractFilteredTexture implements CacheEntry
{
	protected int textureId = -1;
	protected boolean blur;
	protected boolean mipmap;
	protected boolean previousBlur;
	protected boolean previousMipmap;
	
	private static final String EMPTY_TEXT = "";
	public MultiTexID config;
	
	/**
	 * Blur picks linear filtering and no blur picks nearest, and mipmap adds a mipmap min filter.
	 * The texture is bound first because glTexParameteri acts on the bound GL_TEXTURE_2D.
	 */
	public void setFilter(boolean blur, boolean mipmap)
	{
		this.blur = blur;
		this.mipmap = mipmap;
		
		int minFilter = 1;
		int magFilter = 1;
		if(blur)
		{
			minFilter = mipmap ? GL11.GL_LINEAR_MIPMAP_LINEAR : GL11.GL_LINEAR;
			magFilter = GL11.GL_LINEAR;
		}
		else
		{
			minFilter = mipmap ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST;
			magFilter = GL11.GL_NEAREST;
		}
		
		GlStateHelper.bindTexture(this.getTextureId());
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, minFilter);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, magFilter);
	}
	
	@Override
	public void applyFilter(boolean blur, boolean mipmap)
	{
		// Only one level is saved, so after two applyFilter calls restoreFilter returns to the
		// state set by the first.
		this.previousBlur = this.blur;
		this.previousMipmap = this.mipmap;
		this.setFilter(blur, mipmap);
	}
	
	@Override
	public void restoreFilter()
	{
		this.setFilter(this.previousBlur, this.previousMipmap);
	}
	
	@Override
	public int getTextureId()
	{
		// -1 means no name is held; deleteTexture resets it so the next call allocates again.
		if(this.textureId == -1)
		{
			this.textureId = EntryEvents.allocate();
		}
		
		return this.textureId;
	}

	public void deleteTexture()
	{
		ShadersTex.deleteTextures(this, this.textureId);
		
		if(this.textureId != -1)
		{
			EntryEvents.release(this.textureId);
			this.textureId = -1;
		}
	}

	@Override
	public MultiTexID getConfig() {
		return ShadersTex.getMultiTexID(this);
	}
}
