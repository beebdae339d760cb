package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class SlabItemTest {

    @Test
    void slabOnTheTopOfALikeHalfSlabMakesItDoubleAndAnotherKindGoesAbove() {
        World world = new World();
        NoOpOption half = new NoOpOption();
        DoubleStoneSlab full = new DoubleStoneSlab();
        AimAssistTask item = new AimAssistTask(half, half, full);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, half.getDefaultState());
        PlayerEntity player = new PlayerEntity(world);
        // This damage is one past the kind of the half slab placed there. As a different kind, the
        // slab goes on the block above instead of merging.
        ItemStack other = new ItemStack(item, 4, Direction.SOUTH.getIndex() + 1);

        assertTrue(item.attackAndAim(other, player, world, pos, Facing.UP, 0.5F, 1.0F, 0.5F));
        assertSame(half, world.getBlockState(pos).getBlock());
        assertSame(half, world.getBlockState(pos.up()).getBlock());

        // This is the same kind as the placed half, so hitting its top turns it into the double
        // block.
        ItemStack same = new ItemStack(item, 4, Direction.SOUTH.getIndex());
        assertTrue(item.attackAndAim(same, player, world, pos, Facing.UP, 0.5F, 1.0F, 0.5F));
        BlockState3 merged = world.getBlockState(pos);
        assertSame(full, merged.getBlock());
        assertEquals(Direction.SOUTH, merged.getValue(AbstractFlaggedState.EAST));
        // Only the merge uses an item here, so the count goes from 4 to 3.
        assertEquals(3, same.amount);
    }
}
