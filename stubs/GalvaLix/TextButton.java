// Stand-in for the game's options button that belongs to one screen: a plain button there.
package GalvaLix;

public class TextButton extends Button {

    public TextButton(BaseScreen screen, int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
