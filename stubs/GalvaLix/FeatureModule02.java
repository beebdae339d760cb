// Stand-in for the game's chicken (the host, not rebuilt), which wild cats hunt.
package GalvaLix;

public class FeatureModule02 extends EntityAnimal {
    public FeatureModule02(World world) {
        super(world);
        setSize(0.4F, 0.7F);
    }

    public EntityAnimal createChild(EntityAnimal partner) {
        return new FeatureModule02(this.world);
    }
}
