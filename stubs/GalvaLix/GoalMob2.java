// Stand-in for one of the game's mobs that only the render manager names, as the key of its renderer.
package GalvaLix;

public class GoalMob2 extends AbstractEntityModel {
    public GoalMob2(World world) {
        super(world);
    }
}
