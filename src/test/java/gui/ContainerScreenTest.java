package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.ChestTileEntity;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

// A chest that the local player opens shows the chest screen over the chest's and the player's slots; Escape closes
// it and the chest again counts no viewer.
class ContainerScreenTest {
    @TempDir
    Path dir;

    @Test
    void openedChestShowsItsScreenUntilEscape() {
        GameClient2 mc = new GameClient2(dir.toFile());
        BlockPos pos = new BlockPos(0, 64, 0);
        Minecraft.world.setBlockState(pos, new ChestData(0).getDefaultState());
        ChestTileEntity chest = new ChestTileEntity();
        Minecraft.world.setTileEntity(pos, chest);

        Minecraft.thePlayer.displayGUIChest(chest);
        assertInstanceOf(InventoryGui.class, mc.currentScreen);
        // Opening counts the local player as one viewer, and closing has to bring the count back
        // to zero.
        assertEquals(1, chest.viewerCount);
        // 27 chest slots plus the player's 36: 27 in the main inventory and 9 in the hotbar.
        assertEquals(27 + 36, Minecraft.thePlayer.openContainer.inventorySlots.size());

        // Escape, with no character, closes both the screen and the open container.
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        assertNull(mc.currentScreen);
        assertEquals(0, chest.viewerCount);
        assertNull(Minecraft.thePlayer.openContainer);
    }
}
