// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class EntityVillager extends LivingEntity {

    public EntityVillager() {
    }

    public EntityVillager(World world) {
        super(world);
    }
}
