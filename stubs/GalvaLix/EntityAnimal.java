// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class EntityAnimal extends LivingEntity {

    public EntityAnimal() {
    }

    public EntityAnimal(World world) {
        super(world);
    }
}
