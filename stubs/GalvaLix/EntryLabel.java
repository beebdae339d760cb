// Stand-in for the game's option slider under another name: see SimpleButton.
package GalvaLix;

public class EntryLabel extends SimpleButton {

    public EntryLabel(int id, int x, int y, ButtonSpec spec) {
        super(id, x, y, spec);
    }
}
