package wellevia.client;

import GalvaLix.AbstractFilteredTexture;
import GalvaLix.CacheEntry;
import GalvaLix.GlStateManager;
import org.lwjgl.opengl.GL13;

// Binds a game texture for a shader pack: its normal map on unit 2, its specular map on unit 3, itself on unit 0.
public class ArrayHelper {

    // Has the game rebuild its world renderer after a shader setting changed.
    public static void refresh() {
        GalvaLix.Utils.getMinecraft().reloadRenderer();
    }

    public static void register(CacheEntry texture) {
        if (texture instanceof AbstractFilteredTexture) {
            MultiTexID multiTex = ShadersTex.getMultiTexID((AbstractFilteredTexture) texture);
            GL13.glActiveTexture(GL13.GL_TEXTURE2);
            GlStateManager.bindTexture(multiTex.norm);
            GL13.glActiveTexture(GL13.GL_TEXTURE3);
            GlStateManager.bindTexture(multiTex.spec);
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
        }
        GlStateManager.bindTexture(texture.getTextureId());
    }
}
