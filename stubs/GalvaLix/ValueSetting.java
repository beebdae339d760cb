// Stand-in for the game's GUI button under another name: see Button.
package GalvaLix;

public class ValueSetting extends Button {

    public ValueSetting(int id, int x, int y, String text) {
        super(id, x, y, text);
    }
}
