// Stand-in for the game's lightning bolt: a weather effect at a position.
package GalvaLix;

public class StopUseEvent extends Entity {
    public StopUseEvent(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
