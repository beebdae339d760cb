// Stand-in for the game's squid, a water mob that the spawn placement table only names.
package GalvaLix;

public class FeatureModule11 extends AbstractEntityModel {
    public FeatureModule11(World world) {
        super(world);
    }
}
