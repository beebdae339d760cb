/*
 * These helpers map KeyCode2 constants to LWJGL Keyboard state by name, and map an ordinal back to
 * its constant's name.
 */
package GalvaLix;

import org.lwjgl.input.Keyboard;

public class KeyUtils {

    public static String keyName(int index) {
        // The index must lie within KeyCode2's values, otherwise the array access throws.
        return KeyCode2.values()[index].name();
    }

    public static boolean isKeyDown(KeyCode2 key) {
        return Keyboard.isKeyDown(Keyboard.getKeyIndex(key.name()));
    }

    public static boolean isKeyNameDown(String name) {
        return Keyboard.isKeyDown(Keyboard.getKeyIndex(name));
    }
}
