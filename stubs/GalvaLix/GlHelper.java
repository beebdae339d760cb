// Stand-in for the game's GL state manager under another name: see GlStateManager.
package GalvaLix;

public class GlHelper extends GlStateManager {

    public static void setLightLevel(int textureId) { bindTexture(textureId); }
}
