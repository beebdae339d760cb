// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class EntityFilter extends Entity2 {

    public EntityFilter() {
    }

    public EntityFilter(World world) {
        super(world);
    }
}
