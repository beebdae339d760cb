// Stand-in for one of the game's mobs that only the render manager names, as the key of its renderer.
package GalvaLix;

public class FeatureModule10 extends AbstractEntityModel {
    public FeatureModule10(World world) {
        super(world);
    }
}
