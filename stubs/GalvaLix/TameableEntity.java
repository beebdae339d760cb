// Stand-in for the game's tameable animal base (the host, not rebuilt): its owner and whether it sits.
package GalvaLix;

public abstract class TameableEntity extends EntityAnimal {
    private Entity5 owner;
    private boolean sitting;

    public TameableEntity(World world) {
        super(world);
    }

    public Entity5 getTarget() {
        return this.owner;
    }

    public boolean isSitting() {
        return this.sitting;
    }
}
