package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import root.mod.client.GalvaLix.FaceResult;
import org.junit.jupiter.api.Test;

class TradeContainerTest {

    @Test
    void tradeWindowMovesAPaymentToThePlayerAndHandsTheRestBackOnClosing() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world);
        EntityVillager villager = new EntityVillager(world);
        villager.setPlayer(player);
        ChestContainer trade = new ChestContainer(player.inventory, villager, world);
        assertTrue(trade.canUse(player));
        // Only the player set on the villager may use the window.
        assertFalse(trade.canUse(new PlayerEntity(world)));

        Item emerald = new Item();
        trade.getMoveState().setInventorySlotContents(0, new ItemStack(emerald, 5));
        assertEquals(5, trade.transferSlot(player, 0).amount);
        assertNull(trade.getMoveState().getStackInSlot(0));
        // The five emeralds land in the player's inventory slot 9.
        assertEquals(5, player.inventory.getStackInSlot(9).amount);

        ItemStack left = new ItemStack(emerald, 2);
        trade.getMoveState().setInventorySlotContents(1, left);
        // Closing clears the villager's player and drops the stack left in slot 1 into the world
        // as that same stack object.
        trade.onClosed(player);
        assertNull(villager.getPlayer());
        assertSame(left, ((FaceResult) world.loadedEntityList.get(0)).getItem());
    }
}
