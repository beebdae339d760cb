// Stand-in for the game's option slider under another name: see SimpleButton.
package GalvaLix;

public class DisabledModuleButton extends EntryLabel {
    public DisabledModuleButton(int id, int x, int y, ButtonSpec spec) {
        super(id, x, y, spec);
    }
}
