package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class SkullItemTest {

    @Test
    void headGoesOnTopTurnedToItsHolderWithTheStacksKindAndNeverUnderneath() {
        EntityRenderer.registerItems();
        World world = new World();
        BlockPos ground = new BlockPos(0, 64, 0);
        world.setBlockState(ground, new Block(Material4.ROCK).getDefaultState());
        PlayerEntity player = new PlayerEntity(world);
        player.rotationYaw = 90.0F;
        Item item = (Item) EntityRenderer.fromIndex(259);
        // The stack's damage, 2, is the kind that ends up in the tile entity's state.
        ItemStack stack = new ItemStack(item, 2, 2);

        // Placing against the underside must fail without using an item.
        assertFalse(item.draw(stack, player, world, ground, Facing.DOWN, 0, 0, 0));
        assertTrue(item.draw(stack, player, world, ground, Facing.UP, 0, 0, 0));
        BlockPos placed = ground.up();
        assertSame(ConstantHolder.skullBlock, world.getBlockState(placed).getBlock());
        PlayerSkullTileEntity skull = (PlayerSkullTileEntity) world.findNode(placed);
        assertEquals(2, skull.getState());
        // A holder's yaw of 90 gives move state 4.
        assertEquals(4, skull.getMoveState());
        assertEquals(1, stack.amount);
    }
}
