// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class EntityFilter extends LivingEntity {

    public EntityFilter() {
    }

    public EntityFilter(World world) {
        super(world);
    }
}
