// Stand-in for the game's ghast (the host, not rebuilt): a mob the nether biome spawns.
package GalvaLix;

public class SpawnableMob extends EntityRef {
    public SpawnableMob(World world) {
        super(world);
    }
}
