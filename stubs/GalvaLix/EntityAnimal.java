// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class EntityAnimal extends LivingEntity {

    public EntityAnimal() {
    }

// Stand-in for the game's animal base (the host, not rebuilt): a creature that breeds.
package GalvaLix;

public abstract class EntityAnimal extends EntityRef {

    public abstract EntityAnimal createChild(EntityAnimal partner);
    public EntityAnimal(World world) {
        super(world);
    }
}
