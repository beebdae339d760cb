// Stand-in for the game's screen switcher as the message screen uses it (GalvaLix.ScreenController is the clock).
package GalvaLix.realms;

import GalvaLix.BaseScreen;
import GalvaLix.GameClient2;

import org.lwjgl.input.Keyboard;

public class ScreenController {
    public static void setKeyRepeat(boolean repeat) {
        if (Keyboard.isCreated()) {
            Keyboard.enableRepeatEvents(repeat);
        }
    }

    public static void display(BaseScreen screen) {
        GameClient2.getInstance().displayScreen(screen);
    }
}
