// Stand-in for one of the game's mobs that only the render manager names, as the key of its renderer.
package GalvaLix;

public class GolemEntity extends AbstractEntityModel {
    public GolemEntity(World world) {
        super(world);
    }
}
