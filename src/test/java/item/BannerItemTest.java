package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class BannerItemTest {

    @Test
    void bannerStandsTurnedToItsHolderOnTopAndHangsOnASideWithTheStacksColour() {
        World world = new World();
        BlockPos ground = new BlockPos(0, 64, 0);
        world.setBlockState(ground, new Block(Material4.ROCK).getDefaultState());
        PlayerEntity player = new PlayerEntity(world);
        player.rotationYaw = 90.0F;
        ModuleTarget item = new ModuleTarget();
        ItemStack stack = new ItemStack(item, 2, 4);

        // Placing against the underside must fail without using an item; two items cover the two
        // placements that succeed.
        assertFalse(item.placeModule(stack, player, world, ground, Facing.DOWN, 0, 0, 0));
        assertTrue(item.placeModule(stack, player, world, ground, Facing.UP, 0, 0, 0));
        BlockState3 standing = world.getBlockState(ground.up());
        assertSame(ConstantHolder.targetConstant, standing.getBlock());
        // A holder's yaw of 90 gives the standing banner rotation 12.
        assertEquals(12, (int) standing.getValue(BannerBlock.ROTATION));
        // The stack's damage, 4, is carried into the tile entity.
        assertEquals(4, ((ItemStackData) world.getTileEntity(ground.up())).getDamage());

        assertTrue(item.placeModule(stack, player, world, ground, Facing.EAST, 0, 0, 0));
        BlockState3 wall = world.getBlockState(ground.offset(Facing.EAST));
        assertSame(ConstantHolder.sideConstant, wall.getBlock());
        assertEquals(Facing.EAST, wall.getValue(BannerBlock.FACING));
        // Two items spent on two placements leave none.
        assertEquals(0, stack.amount);
    }
}
