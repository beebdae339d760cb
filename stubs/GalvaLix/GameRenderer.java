// Stand-in for the game's world renderer: the camera transform for a frame and the light map, with real GL.
package GalvaLix;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class GameRenderer {

    public void setupCameraTransform(float partialTicks, int pass) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Fixed 16:9 frustum (0.1 by 0.05625), far plane 256; the game's one follows field of
        // view, window size and render distance.
        GL11.glFrustum(-0.1, 0.1, -0.05625, 0.05625, 0.05, 256.0);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        orientCamera(partialTicks);
    }

    public void orientCamera(float partialTicks) {
        PlayerEntity player = Minecraft.Rendering;
        GL11.glRotatef(player.rotationPitch, 1, 0, 0);
        GL11.glRotatef(player.rotationYaw + 180.0F, 0, 1, 0);
        GL11.glTranslatef(0, -player.getEyeHeight(), 0);
    }

    public void enableLightmap() {
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    public void disableLightmap() {
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    // Binds the texture at the position the camera's state names; nothing of the kind is loaded here.
    public void bind(Object position) {
    }

    // The "super secret" post effect chosen; none is drawn here.
    public int effect;

    public void nextEffect() {
        effect++;
    }

    // The debug overlay's lines of the renderer: no chunks are drawn here, and no post-processing shader is active.
    public String getFps() {
        return "0";
    }

    public String getFrameTime() {
        return "0";
    }

    public boolean isActive() {
        return false;
    }

    // The chosen post effect, named by its number.
    public GameRenderer getEffect() {
        return this;
    }

    public String getName() {
        return String.valueOf(effect);
    }
}
