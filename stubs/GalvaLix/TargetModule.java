// Stand-in for one of the game's mobs that only the render manager names, as the key of its renderer.
package GalvaLix;

public class TargetModule extends AbstractEntityModel {
    public TargetModule(World world) {
        super(world);
    }
}
