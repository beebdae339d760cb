// Stand-in for the game's forest biome: its two tree generators (the birch and the tall birch tree), shared by its variants.
package GalvaLix;

import client.core.base.GalvaLix.MovementModule;

public class IndexDouble extends AbstractTintSource {
    public static MovementModule first;
    public static MovementModule second;

    public IndexDouble(int id) {
        super(id);
    }
}
