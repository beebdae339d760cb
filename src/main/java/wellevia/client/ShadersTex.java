package wellevia.client;

import GalvaLix.AbstractFilteredTexture;
import GalvaLix.DynamicTexture;
import GalvaLix.EntryEvents;
import org.lwjgl.opengl.GL11;

// Keeps the normal and specular textures that shader packs use beside each game texture.
public class ShadersTex {

    public static MultiTexID getMultiTexID(AbstractFilteredTexture texture) {
        if (texture.config == null) {
            texture.config = new MultiTexID(texture.getTextureId(), GL11.glGenTextures(), GL11.glGenTextures());
        }
        return texture.config;
    }

    public static void deleteTextures(AbstractFilteredTexture texture, int id) {
        MultiTexID multiTex = texture.config;
        if (multiTex != null) {
            texture.config = null;
            GL11.glDeleteTextures(multiTex.norm);
            GL11.glDeleteTextures(multiTex.spec);
        }
    }

    public static void initDynamicTexture(int id, int width, int height, DynamicTexture texture) {
        MultiTexID multiTex = getMultiTexID(texture);
        EntryEvents.register(multiTex.base, width, height);
        EntryEvents.register(multiTex.norm, width, height);
        EntryEvents.register(multiTex.spec, width, height);
    }

    // The data holds the base, normal and specular pixels one after the other.
    public static void updateDynamicTexture(int id, int[] data, int width, int height, DynamicTexture texture) {
        MultiTexID multiTex = getMultiTexID(texture);
        int size = width * height;
        int[] plane = new int[size];
        int[] ids = {multiTex.base, multiTex.norm, multiTex.spec};
        for (int i = 0; i < 3; i++) {
            System.arraycopy(data, i * size, plane, 0, size);
            EntryEvents.register(ids[i], plane, width, height);
        }
        EntryEvents.bindTexture(multiTex.base);
    }
}
