// Stand-in for the game's block-entity render dispatcher: draws a block entity at a place relative to the camera. The
// first commit's EntityRendererRegistry is the same thing; it joins once its renderers are in the build. No block-entity
// renderer is loaded here, so a block entity is drawn as its box.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderDispatcher {

    public static TileEntityRenderDispatcher instance = new TileEntityRenderDispatcher();

    public void renderTileEntity(AnimationBase entity, double x, double y, double z, float partialTicks) {
        renderTileEntityAt(entity, x, y, z, partialTicks, -1);
    }

    public void renderTileEntityAt(AnimationBase entity, double x, double y, double z, float partialTicks, int destroyStage) {
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x + 1, y, z);
        GL11.glVertex3d(x + 1, y, z + 1);
        GL11.glVertex3d(x, y, z + 1);
        GL11.glEnd();
    }
}
