// Stand-in for the game's biome: an id.
package GalvaLix;

public class AbstractTintSource {
    public final int biomeID;

    public AbstractTintSource(int id) {
        this.biomeID = id;
    }
}
