package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import app.core.impl.GalvaLix.SkinHandle;
import org.junit.jupiter.api.Test;

class EnderChestTest {

    @Test
    void personalChestOpensThroughTheEnderChestAndKeepsItsStacksWhenSaved() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        ModuleHolder enderChest = new ModuleHolder();
        world.setTileEntity(pos, enderChest);
        PlayerEntity player = new PlayerEntity(world);
        player.setPosition(0, 64, 1);
        Block block = new Block(Material4.ROCK);
        // The block is registered before registerItems, so the stack built from it has an item.
        BlockState.registry.insert(4020, new ResourceLocation("ender_test"), block);
        EntityRenderer.registerItems();
        ItemStack stack = new ItemStack(block, 7);
        player.inventory.setInventorySlotContents(0, stack);

        enderChest.open(player);
        assertEquals(1, enderChest.viewers);
        ChestContainer2 container = (ChestContainer2) player.openContainer;
        // Slot 27 is the player's first inventory slot here. Moving it must put the same stack in
        // the personal chest's slot 0.
        assertSame(stack, container.transferStackInSlot(player, 27));
        assertSame(stack, player.enderChest.getStackInSlot(0));
        container.onContainerClosed(player);
        assertEquals(0, enderChest.viewers);

        // A fresh inventory loaded from the saved data must keep the count of 7 and the same item.
        SkinHandle loaded = new SkinHandle();
        loaded.load(player.enderChest.save());
        assertEquals(7, loaded.getStackInSlot(0).amount);
        assertSame(stack.getItem(), loaded.getStackInSlot(0).getItem());
    }
}
