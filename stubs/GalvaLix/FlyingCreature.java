// Stand-in for the game's enderman as its renderer reads it: the block it carries (none here).
package GalvaLix;

public class FlyingCreature extends AbstractEntityModel {
    public FlyingCreature(World world) {
        super(world);
    }

    public BlockState3 getHeldBlock() {
        return Blocks2.AIR.getDefaultState();
    }
}
