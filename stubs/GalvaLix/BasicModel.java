// Stand-in for the game's cow model (a four-legged model here).
package GalvaLix;

public class BasicModel extends BoxModelBase {
    public BasicModel() {
        super(12, 0.0F);
    }
}
