// Stand-in for one of the game's mobs that only the render manager names, as the key of its renderer.
package GalvaLix;

public class BootsItemType extends AbstractEntityModel {
    public BootsItemType(World world) {
        super(world);
    }
}
