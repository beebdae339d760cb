// Stand-in for the game's wolf (the host, not rebuilt), which rabbits flee and killer rabbits hunt.
package GalvaLix;

public class SpinningEntity extends TameableEntity {
    public SpinningEntity(World world) {
        super(world);
    }

    @Override
    public EntityAnimal createChild(EntityAnimal partner) {
        return new SpinningEntity(this.world);
    }
}
