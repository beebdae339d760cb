// Stand-in for the game's zombie pigman (the host, not rebuilt): a mob the nether biome and the fortress spawn.
package GalvaLix;

public class OwnedCreature extends EntityRef {
    public OwnedCreature(World world) {
        super(world);
    }
}
