// Stand-in for the game's vertex format under another name: see TokenBuffer.
package GalvaLix;

public class LightInfo extends TokenBuffer {

    public LightInfo(TokenBuffer other) {
        super(other);
    }

    public int pack() {
        return getCount();
    }
}
