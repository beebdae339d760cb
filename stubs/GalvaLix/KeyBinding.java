// Stand-in for the game's key binding: a key code and whether it is held; the game sets the state from key events.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final int keyCode;
    public boolean pressed;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getText() {
        return keyCode;
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }
}
