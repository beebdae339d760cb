// Stand-in for the game's option button under another name: see SliderButton.
package GalvaLix;

public class EntryButton extends SliderButton {

    public EntryButton(int id, int x, int y, ButtonSpec spec, String text) {
        super(id, x, y, spec, text);
    }
}
