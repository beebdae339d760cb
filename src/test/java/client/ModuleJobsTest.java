package client;

import GalvaLix.*;
import app.core.shared.GalvaLix.StateHolder;
import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.World2;
import gui.GalvaLix.PacketEvent2;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The modules that act on the game, each on while the game ticks.
class ModuleJobsTest {

    // Every setting's name is erased, so the modules' lookups by name all find the first setting registered: the colour
    // module's red. Its value is the range or delay each module reads.
    private static Setting2 firstSetting() {
        return EMPTY_TEXT.getInstance.settings.getSettingByName("");
    }

    private static Module module(Class<?> type) {
        return EMPTY_TEXT.getInstance.registry.findByClass(type);
    }

    private Module on;

    private GameClient2 start(Class<?> type, double firstValue) throws Exception {
        GameClient2 game = ClientStart.play();
        game.displayScreen(null);
        firstSetting().setValue(firstValue);
        Minecraft.Rendering.sendQueue.sent.clear();
        on = module(type);
        on.setEnabled(true);
        return game;
    }

    @AfterEach
    void off() {
        on.setEnabled(false);
        firstSetting().setValue(0.0);
        GameClient2.getStage().displayScreen(null);
    }

    @Test
    void chestAuraClicksAChestInRangeWhileThePlayerLooksAtABlock() throws Exception {
        GameClient2 game = start(KillAura.class, 6);
        ClientPlayer player = Minecraft.Rendering;
        player.rotationYaw = player.rotationPitch = 0.0F; // looking along z
        BlockPos pos = new BlockPos(player.posX, player.posY + player.getEyeHeight(), player.posZ + 2);
        Minecraft.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        Minecraft.world.setTileEntity(pos, new client.core.base.GalvaLix.ChestTileEntity());
        game.runTick();
        Minecraft.world.removeTileEntity(pos);
        Minecraft.world.setBlockState(pos, ConstantHolder.air.getDefaultState());
        assertTrue(player.sendQueue.sent.stream().anyMatch(p -> p instanceof PlaceBlockPacket && ((PlaceBlockPacket) p).pos.equals(pos)));
        assertTrue(player.sendQueue.sent.stream().anyMatch(p -> p instanceof AnimationPacket));
    }

    @Test
    void inventoryCleanerThrowsOutAnItemItDoesNotKeep() throws Exception {
        ItemStack[] slots = Minecraft.Rendering.inventory.mainInventory;
        ItemStack first = slots[0];
        slots[0] = new ItemStack(new Item()); // the first slot it looks at
        start(StateHolder.class, 0).runTick();
        ItemStack left = slots[0];
        slots[0] = first;
        assertNull(left);
    }

    @Test
    void inventoryCleanerKeepsAHelmetWhileTheHeadWearsABlock() throws Exception {
        ClientStart.play();
        ItemStack[] slots = Minecraft.Rendering.inventory.mainInventory;
        ItemStack[] worn = Minecraft.Rendering.inventory.armorInventory;
        ItemStack first = slots[0];
        ItemStack head = worn[3];
        ItemStack helmet = new ItemStack(new TableCell2(BlendMode.NONE, 0, 0));
        slots[0] = helmet;
        worn[3] = new ItemStack(new Item());
        try {
            start(StateHolder.class, 0).runTick();
        } finally {
            worn[3] = head;
        }
        ItemStack left = slots[0];
        slots[0] = first;
        assertSame(helmet, left);
    }

    @Test
    void antiBotHoldsANewPlayerUntilItHasBeenSeenThreeTimes() throws Exception {
        AbstractCombatModule other = new AbstractCombatModule(Minecraft.world);
        Minecraft.world.spawnEntity(other);
        try {
            start(World2.class, 0).runTick();
            assertTrue(World2.pending.contains(other));
        } finally {
            Minecraft.world.loadedEntityList.remove(other);
        }
    }

    @Test
    void antiBotTurnedOnAgainAddsNoSettings() throws Exception {
        start(World2.class, 0);
        int settings = EMPTY_TEXT.getInstance.settings.getEntries().size();
        on.setEnabled(false);
        on.setEnabled(true);
        assertEquals(settings, EMPTY_TEXT.getInstance.settings.getEntries().size());
    }

    @Test
    void inventoryMoveKeepsTheMovementKeysAsTheKeyboardHoldsThemInAnInventory() throws Exception {
        GameClient2 game = ClientStart.play();
        on = module(KeyBindModule.class);
        KeyBinding forward = Minecraft.gameSettings.keyBindForward;
        game.displayScreen(new InventoryScreen());
        game.keyEvent(forward.getKeyCode(), 'w', true);
        game.runTick();
        assertTrue(forward.pressed);
        on.setEnabled(true);
        game.runTick();
        assertFalse(forward.pressed); // no key is held on this machine's keyboard
    }

    @Test
    void bedBreakerStartsBreakingABedInRange() throws Exception {
        ClientPlayer player = Minecraft.Rendering;
        BlockPos pos = new BlockPos(player.posX + 3, player.posY, player.posZ); // within the range of 4, not its square
        Minecraft.world.setBlockState(pos, Block.getById(26).getDefaultState());
        try {
            start(PathOverlay.class, 4).runTick();
        } finally {
            Minecraft.world.setBlockState(pos, ConstantHolder.air.getDefaultState());
        }
        assertTrue(player.sendQueue.sent.stream().anyMatch(p -> p instanceof PacketEvent2
                && ((PacketEvent2) p).getPayload() == PacketData.START && ((PacketEvent2) p).getAction().equals(pos)));
    }
}
