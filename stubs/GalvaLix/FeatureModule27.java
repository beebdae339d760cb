// Stand-in for the game's silverfish: a small mob that hides in stone blocks.
package GalvaLix;

public class FeatureModule27 extends AbstractEntityModel {
    public FeatureModule27(World world) {
        super(world);
        setSize(0.4F, 0.3F);
    }

    // The puff of smoke where it appears.
    public void spawn() {
    }
}
