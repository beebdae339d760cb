// Stand-in for one of the game's mobs, which a target filter (EntityTargetFilter2) only measures distances from.
package GalvaLix;

public class FeatureModule24 extends AbstractEntityModel {
    public FeatureModule24(World world) {
        super(world);
    }
}
