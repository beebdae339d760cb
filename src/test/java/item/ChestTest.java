package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.ChestTileEntity;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

class ChestTest {

    @Test
    void openedChestLiftsItsLidAndItsContainerMovesAStackToThePlayer() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, new ChestData(0).getDefaultState());
        ChestTileEntity chest = new ChestTileEntity();
        world.setTileEntity(pos, chest);
        PlayerEntity player = new PlayerEntity(world);
        ItemStack stack = new ItemStack((Item) null, 5);
        chest.setInventorySlotContents(3, stack);

        player.displayGUIChest(chest);
        assertEquals(1, chest.viewerCount);
        chest.tick();
        assertTrue(chest.lidAngle > 0.0F);

        ChestContainer2 container = (ChestContainer2) player.openContainer;
        assertSame(stack, container.transferStackInSlot(player, 3));
        assertNull(chest.getStackInSlot(3));
        assertSame(stack, player.inventory.getStackInSlot(0));

        container.onContainerClosed(player);
        assertEquals(0, chest.viewerCount);
    }

    @Test
    void doubleChestsPlayOneOpeningSoundFromBetweenTheirHalves() {
        List<String> sounds = new ArrayList<>();
        World world = new World() {
            @Override
            public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
                sounds.add(x + " " + z);
            }
        };
        ChestData block = new ChestData(0);
        List<ChestTileEntity> chests = new ArrayList<>();
        // a pair along the north-south axis, then one along east-west
        for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 0), new BlockPos(0, 64, 1), new BlockPos(4, 64, 0), new BlockPos(5, 64, 0)}) {
            world.setBlockState(pos, block.getDefaultState());
            ChestTileEntity chest = new ChestTileEntity();
            world.setTileEntity(pos, chest);
            chests.add(chest);
        }
        for (ChestTileEntity chest : chests) {
            chest.receiveClientEvent(1, 1);
            chest.tick();
        }
        assertEquals(List.of("0.5 1.0", "5.0 0.5"), sounds);
    }
}
