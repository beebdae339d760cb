// Stand-in for the game's GUI button under another name: see Button.
package GalvaLix;

public class ButtonWidget extends Button {
    public static final ResourceLocation WIDGET_TEXTURES = new ResourceLocation("textures/gui/widgets.png");

    public ButtonWidget(int id, int x, int y, String text) {
        super(id, x, y, text);
    }

    public ButtonWidget(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
