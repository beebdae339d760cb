// Stand-in for the game's pig model: a four-legged model, grown by the given size for the saddle.
package GalvaLix;

public class ScaledBox extends BoxModelBase {
    public ScaledBox() {
        this(0.0F);
    }

    public ScaledBox(float size) {
        super(6, size);
    }
}
