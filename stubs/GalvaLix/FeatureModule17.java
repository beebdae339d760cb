// Stand-in for the game's blaze (the host, not rebuilt): a mob the nether fortress spawns.
package GalvaLix;

public class FeatureModule17 extends EntityRef {
    public FeatureModule17(World world) {
        super(world);
    }
}
