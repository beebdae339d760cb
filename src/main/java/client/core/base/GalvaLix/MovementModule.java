/*
 * Abstract Feature base with block helpers. One test matches a state by material or by identity
 * against fixed BlockTypes constants. randomTick is an empty hook for subclasses. Another helper
 * writes the default of BlockTypes.secondaryValue at a position unless the chunk already reports
 * that state.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;

import java.util.Random;

public abstract class MovementModule
        extends Feature {
    public MovementModule(boolean flag) {
        super(flag);
    }

    protected boolean isBlocking(BlockState state) {
        Material4 material = state.getMaterial();
        // True for air or water material, or when the state is one of six constants compared by
        // reference.
        return material == Material4.AIR || material == Material4.WATER || state == BlockTypes.typedValue || state == BlockTypes.secondaryValue || state == BlockTypes.senaryValue || state == BlockTypes.septenaryValue || state == BlockTypes.quinaryValue || state == BlockTypes.octonaryValue;
    }

    public void randomTick(World world, Random random, BlockPos pos) {
    }

    protected void ensureBlock(World world, BlockPos pos) {
        // The write is skipped when the state already matches, so repeated calls do not rewrite
        // the block.
        if (world.getChunk(pos).getState() != BlockTypes.secondaryValue) {
            setBlock(world, pos, BlockTypes.secondaryValue.getDefault());
        }
    }
}
