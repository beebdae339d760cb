// Stand-in for the game's block-pattern match: the place of each cell of the pattern in the world.
package GalvaLix.pattern;

import GalvaLix.BlockPos;
import GalvaLix.BlockWorldState;
import GalvaLix.Direction2;
import GalvaLix.Facing;
import GalvaLix.World;

public class FeatureModule10 {
    private final World world;
    private final BlockPos origin;
    private final Direction2 right;

    // Cell (x, y, z) of the pattern stands at pos; x runs along right, y downwards, z behind.
    public FeatureModule10(World world, BlockPos pos, Direction2 right, int x, int y, int z) {
        this.world = world;
        this.right = right;
        this.origin = at(pos, -x, -y, -z);
    }

    private BlockPos at(BlockPos from, int x, int y, int z) {
        Direction2 back = right.rotateY();
        return from.offset((int) right.firstValue() * x + (int) back.firstValue() * z, -y, (int) right.thirdValue() * x + (int) back.thirdValue() * z);
    }

    public BlockWorldState getBlock(int x, int y, int z) {
        return get(x, y, z);
    }

    // The side the pattern faces: away from its back.
    public Facing getFront() {
        return Facing.byIndex(right.rotateYCCW().getIndex());
    }

    public BlockWorldState get(int x, int y, int z) {
        return new BlockWorldState(world, at(origin, x, y, z));
    }
}
