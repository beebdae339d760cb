// Stand-in for the game's pathfinding creature base (the host, not rebuilt): a mob that walks to places.
package GalvaLix;

public class EntityRef extends AbstractEntityModel {
    public EntityRef(World world) {
        super(world);
    }
}
