// Stand-in for the game's page-turn arrow of the book screen (GalvaLix.ToggleButton is the click GUI's switch).
package GalvaLix.book;

import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.GlStateManager;

public class ToggleButton extends Button {
    private final boolean forward;

    public ToggleButton(int id, int x, int y, boolean forward) {
        super(id, x, y, 23, 13, "");
        this.forward = forward;
    }

    @Override
    public void render(GameClient2 mc, int mouseX, int mouseY) {
        if (visible) {
            boolean hover = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // Binds no texture first, unlike the game's arrow.
            drawTexturedModalRect(x, y, hover ? 23 : 0, forward ? 192 : 205, 23, 13);
        }
    }
}
