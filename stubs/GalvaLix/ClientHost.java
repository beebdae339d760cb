// Stand-in for the game's beacon screen, which no first-commit file holds: its texture and the hover text its buttons
// ask it to draw.
package GalvaLix;

public class ClientHost extends BaseScreen2 {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/beacon.png");

    public static ResourceLocation getScale() {
        return TEXTURE;
    }

    public static void drawLabel(ClientHost host, String text, int x, int y) {
        host.drawString(host.fontRenderer, text, x, y, 0xFFFFFF);
    }

    public static void resize(ClientHost host, String text, int x, int y) {
        drawLabel(host, text, x, y);
    }
}
