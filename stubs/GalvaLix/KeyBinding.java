// Stand-in for the game's key binding: a key code and whether it is held; the game sets the state from key events.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> ALL = new ArrayList<>();
    private int keyCode;
    private final int defaultKeyCode;
    public boolean pressed;

    public KeyBinding(int keyCode) {
        this.keyCode = defaultKeyCode = keyCode;
        ALL.add(this);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getDefaultKeyCode() {
        return defaultKeyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    // What the binding does, as the controls screen names it (a translation key, erased like every string).
    public String getLabel() {
        return "";
    }

    // Forgets which keys are held, after a binding changed.
    public static void reset() {
        for (KeyBinding binding : ALL) {
            binding.pressed = false;
        }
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
