// Stand-in for the game's options-list row: up to two option buttons side by side.
package GalvaLix;

public class ButtonPair implements HudElement {
    private final Button left, right;

    public ButtonPair(Button left, Button right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void render(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        for (Button b : new Button[] {left, right}) {
            if (b != null) {
                b.y = y;
                b.drawButton(Minecraft.instance, mouseX, mouseY);
            }
        }
    }

    @Override
    public boolean mousePressed(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        for (Button b : new Button[] {left, right}) {
            if (b != null && b.mousePressed(Minecraft.instance, mouseX, mouseY)) {
                if (b instanceof SliderButton) {
                    Minecraft.instance.settings.setValue(((SliderButton) b).getConfig(), 1);
                    b.displayString = Minecraft.instance.settings.getConfig(((SliderButton) b).getConfig());
                }
                return true;
            }
        }
        return false;
    }
}
