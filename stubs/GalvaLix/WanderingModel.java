// Stand-in for the game's rabbit model (a four-legged model here).
package GalvaLix;

public class WanderingModel extends BoxModelBase {
    public WanderingModel() {
        super(4, 0.0F);
    }
}
