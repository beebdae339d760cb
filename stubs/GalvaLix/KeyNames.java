// Stand-in for the game's key display names: the name LWJGL gives a key code.
package GalvaLix;

import org.lwjgl.input.Keyboard;

public class KeyNames {
    public static String getDisplayString(int keyCode) {
        return Keyboard.getKeyName(keyCode);
    }
}
