// Stand-in for the game's screen base under another name: see BaseScreen.
package GalvaLix;

public class BaseScreen2 extends BaseScreen {
    public static boolean getHighlightColor() {
        return isShiftDown();
    }

}
