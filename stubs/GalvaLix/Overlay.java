// Stand-in for the game's container screen base under the name the effect-showing inventory screens use (see
// ContainerScreen): its left edge, which the effect list moves, and its top edge.
package GalvaLix;

import GalvaLix.container.Packet;

public class Overlay extends ContainerScreen {
    protected static final ResourceLocation InventoryRefillModule = new ResourceLocation("textures/gui/container/inventory.png");
    protected static int SpeedModule;
    protected int posX;

    public Overlay(Packet container) {
        super(container);
    }

    @Override
    public void initGui() {
        super.initGui();
        SpeedModule = (width - AimAssistModule2) / 2;
        posX = (height - PlayerTickModule) / 2;
        refresh();
    }

    // The screen's set-up under the name these screens give it, not the background.
    @Override
    public void refresh() {
    }

    protected void drawSlot(int x, int y, int u, int v, int width, int height) {
        drawTexturedModalRect(x, y, u, v, width, height);
    }

    public static void setY(int left) {
        SpeedModule = left;
    }
}
