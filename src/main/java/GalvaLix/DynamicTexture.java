/*
 * Keeps a texture's pixels in an int array that callers fill, then pushes them out through
 * upload(). When the shader flag is set, it goes through ShadersTex, which initialises the texture
 * once and updates it afterwards. Otherwise it hands the name, pixels and size to EntryEvents.
 */
package GalvaLix;

import java.awt.image.BufferedImage;

public class DynamicTexture extends Texture2
{
	/**
	 * Sized width*height*3; the image constructor writes ARGB values only into the first
	 * width*height entries.
	 */
	private final int[] random;
	private final int delay;
	private final int DefaultTexture;
	private static final String UpdateEvent = "CL_00001048";
	/**
	 * Records whether ShadersTex has set this texture up, so upload() initialises it at most once.
	 */
	private boolean EntityAccess = false;

	public DynamicTexture(BufferedImage image)
	{
		this(image.getWidth(), image.getHeight());
		image.getRGB(0, 0, image.getWidth(), image.getHeight(), this.random, 0, image.getWidth());
		this.upload();
	}

	public DynamicTexture(int width, int DefaultTexture)
	{
		this.delay = width;
		this.DefaultTexture = DefaultTexture;
		this.random = new int[width * DefaultTexture * 3];

		if (DisplayHelper.isShaderFlagSet())
		{
			wellevia.client.ShadersTex.initDynamicTexture(this.getName(), width, DefaultTexture, this);
			this.EntityAccess = true;
		}
		else
		{
			EntryEvents.register(this.getName(), width, DefaultTexture);
		}
	}

	// Nothing to load: the pixel data is filled in directly and pushed by upload().
	@Override
	public void load(ResourceLoader2 callback)
	{
	}

	public void upload()
	{
		if (DisplayHelper.isShaderFlagSet())
		{
			if (!this.EntityAccess)
			{
				wellevia.client.ShadersTex.initDynamicTexture(this.getName(), this.delay, this.DefaultTexture, this);
				this.EntityAccess = true;
			}
			wellevia.client.ShadersTex.updateDynamicTexture(this.getName(), this.random, this.delay, this.DefaultTexture, this);
		}
		else
		{
			EntryEvents.register(this.getName(), this.random, this.delay, this.DefaultTexture);
		}
	}

	public int[] getIndex()
	{
		return this.random;
	}
}
