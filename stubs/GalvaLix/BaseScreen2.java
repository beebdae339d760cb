// Stand-in for the game's screen base under another name: see BaseScreen.
package GalvaLix;

public class BaseScreen2 extends BaseScreen {
    public static boolean getHighlightColor() {
        return isShiftDown();
    }


    // Ctrl (Cmd on a Mac) with V.
    public static boolean isPasteKey(int keyCode) {
        // Only Control is checked here, even on a Mac, where the game's screen checks Cmd.
        return keyCode == org.lwjgl.input.Keyboard.KEY_V && (org.lwjgl.input.Keyboard.isKeyDown(org.lwjgl.input.Keyboard.KEY_LCONTROL) || org.lwjgl.input.Keyboard.isKeyDown(org.lwjgl.input.Keyboard.KEY_RCONTROL));
    }

    public static String getClipboardString() {
        try {
            return (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor);
        } catch (Exception e) {
            return "";
        }
    }
}
