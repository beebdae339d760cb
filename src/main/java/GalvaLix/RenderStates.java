package GalvaLix;

import org.lwjgl.opengl.GL11;

// The cheat client's GL state helper for labels drawn in the world.
public class RenderStates {

    public static RenderStates stateHelper = new RenderStates();

    public void setState(int capability, boolean enabled) {
        if (enabled) {
            GL11.glEnable(capability);
        } else {
            GL11.glDisable(capability);
        }
    }

    public void resetState() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void drawBackground(float left, float top, float right, float bottom, float borderWidth, int borderColor, int fillColor) {
        ResourceHub.drawRect(left, top, right, bottom, borderWidth, borderColor, fillColor);
    }
}
