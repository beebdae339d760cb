package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class LilyPadItemTest {

    @Test
    void padGoesOnTheStillWaterTheHolderLooksAtButNotOnFlowingWater() {
        BlockState.registry.insert(4041, new ResourceLocation("pad"), Blocks2.values);
        ClientBootstrap.register();
        EntityRenderer.registerItems();
        StackMergeClickHandler item = (StackMergeClickHandler) EntityRenderer.lookup(Blocks2.values);
        World world = new World();
        BlockPos water = new BlockPos(0, 63, 0);
        // Level 2 makes this water flowing, and the pad must not go on it.
        world.setBlockState(water, ConstantHolder.water.getDefaultState().withProperty(LiquidBlock.LEVEL, 2));
        PlayerEntity player = new PlayerEntity(world);
        player.setPosition(0.5, 64.0, 0.5);
        // A pitch of 90 looks straight down onto the water at y 63 below the holder.
        player.rotationPitch = 90.0F;
        ItemStack stack = new ItemStack(item, 2);

        item.handleClick(stack, world, player);
        assertTrue(world.isAirBlock(water.up()));

        // The default state is still water, where the pad does go.
        world.setBlockState(water, ConstantHolder.water.getDefaultState());
        assertSame(stack, item.handleClick(stack, world, player));
        assertSame(Blocks2.values, world.getBlockState(water.up()).getBlock());
        // One of the two items is used by the placement that succeeds.
        assertEquals(1, stack.amount);
    }
}
