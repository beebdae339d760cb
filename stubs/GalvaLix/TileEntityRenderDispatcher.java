// Stand-in for the game's block-entity render dispatcher under another name: hands on to the first commit's
// EntityRendererRegistry.
package GalvaLix;

public class TileEntityRenderDispatcher {

    public static TileEntityRenderDispatcher instance = new TileEntityRenderDispatcher();

    public void renderTileEntity(AnimationBase entity, double x, double y, double z, float partialTicks) {
        EntityRendererRegistry.INSTANCE.renderEntity(entity, x, y, z, partialTicks);
    }

    public void renderTileEntityAt(AnimationBase entity, double x, double y, double z, float partialTicks, int destroyStage) {
        EntityRendererRegistry.INSTANCE.renderEntity(entity, x, y, z, partialTicks, destroyStage);
    }
}
