// Stand-in for the game's block-pattern cell: a place in the world and the block state there.
package GalvaLix;

import com.google.common.base.Predicate;

public class BlockWorldState {
    private final World world;
    private final BlockPos pos;

    public BlockWorldState(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public static Predicate hasState(Predicate state) {
        return KeyHelper.of(state);
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState3 getBlockState() {
        return getState();
    }

    public AnimationBase getTileEntity() {
        return world.getTileEntity(pos);
    }

    public BlockPos typedValue() {
        return pos;
    }

    public BlockState3 getState() {
        return world.getBlockState(pos);
    }
}
