// Stand-in for the game's wolf model (a four-legged model here).
package GalvaLix;

public class EspModel extends BoxModelBase {
    public EspModel() {
        super(8, 0.0F);
    }
}
