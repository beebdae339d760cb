// Stand-in for the game's enchanting table book block-entity renderer: it draws nothing here.
package GalvaLix;

public class ItemFrameRenderer extends StateHolder2 {
    @Override
    public void renderAt(TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage) {
    }
}
