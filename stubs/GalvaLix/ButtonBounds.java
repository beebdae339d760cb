// Stand-in for the graphics mod's button helpers: a button's size.
package GalvaLix;

public class ButtonBounds {

    public static int getWidth(Button button) {
        return button.width;
    }

    public static int getHeight(Button button) {
        return button.height;
    }
}
