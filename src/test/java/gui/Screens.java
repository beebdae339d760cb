package gui;

import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;

// Clicks on the screens and their buttons, as the mouse gives them to the main object.
public final class Screens {
    private Screens() {
    }

    /**
     * Finds a button with the id whether it is visible or not, and throws if there is none.
     */
    public static Button button(int id) {
        return Minecraft.currentScreen.buttonList.stream().filter(x -> x.id == id).findFirst().orElseThrow();
    }

    // A left click at a point of the screen, in its scaled coordinates.
    public static void click(GameClient2 mc, int x, int y) {
        int scale = mc.scaleFactor();
        // Press and release go to the same point, converted to real pixels.
        mc.mouseEvent(x * scale, y * scale, 0, true);
        mc.mouseEvent(x * scale, y * scale, 0, false);
    }

    // A left click just inside a button.
    static void click(GameClient2 mc, Button b) {
        click(mc, b.x + 1, b.y + 1);
    }

    static void press(GameClient2 mc, int id) {
        click(mc, button(id));
    }
}
