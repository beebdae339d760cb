// Stand-in for the game's creeper model: head, body and four short legs (the four-legged model here), grown by a size.
package GalvaLix;

public class ScaleValue extends BoxModelBase {
    public ScaleValue() {
        this(0.0F);
    }

    public ScaleValue(float size) {
        super(6, size);
    }
}
