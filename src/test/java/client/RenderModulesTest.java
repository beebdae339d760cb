package client;

import GalvaLix.*;
import client.core.modules.GalvaLix.Module;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import render.Gl;
import root.mod.client.GalvaLix.FaceResult;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

// The render modules draw with real GL in the world's pass of the frame (the HUD is off, so only they change it).
class RenderModulesTest {

    private GameClient2 game;
    private Module module;

    @BeforeEach
    void window() throws Exception {
        Gl.window();
        game = ClientStart.play();
        game.displayScreen(null);
        game.displayWidth = game.displayHeight = 64;
        GL11.glViewport(0, 0, 64, 64);
        EMPTY_TEXT.getInstance.hud.enabled = false;
        Minecraft.Rendering.rotationYaw = Minecraft.Rendering.prevRotationYaw = 0.0F; // looking along z
    }

    @AfterEach
    void restore() {
        module.setEnabled(false);
        EMPTY_TEXT.getInstance.hud.enabled = true;
        Minecraft.Rendering.rotationPitch = Minecraft.Rendering.prevRotationPitch = 0.0F;
    }

    private ByteBuffer frame() {
        GL11.glClearColor(1, 1, 1, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        game.runFrame(1.0F);
        ByteBuffer pixels = BufferUtils.createByteBuffer(64 * 64 * 4);
        GL11.glReadPixels(0, 0, 64, 64, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }

    private ByteBuffer[] offAndOn(Class<?> type) {
        module = EMPTY_TEXT.getInstance.registry.findByClass(type);
        ByteBuffer off = frame();
        module.setEnabled(true);
        return new ByteBuffer[] {off, frame()};
    }

    // Another player standing still four blocks ahead of the player, not yet in the world.
    private static AbstractCombatModule otherPlayerAhead() {
        ClientPlayer player = Minecraft.Rendering;
        AbstractCombatModule other = new AbstractCombatModule(Minecraft.world);
        other.setPosition(player.posX, player.posY, player.posZ + 4);
        other.prevPosX = other.posX;
        other.prevPosY = other.posY;
        other.prevPosZ = other.posZ;
        return other;
    }

    @Test
    void nametagsDrawOverAnotherPlayer() {
        AbstractCombatModule other = otherPlayerAhead();
        Minecraft.world.players.add(other);
        try {
            ByteBuffer[] frames = offAndOn(NametagRenderer.class);
            assertNotEquals(frames[0], frames[1]);
        } finally {
            Minecraft.world.players.remove(other);
        }
    }

    // With a mode picked in the first setting (all lookups find it), player ESP boxes another player in the colour
    // its number gives for red, green and blue alike.
    @Test
    void playerEspBoxesAnotherPlayerInTheChosenColour() {
        client.core.modules.GalvaLix.Setting2 first = EMPTY_TEXT.getInstance.settings.getSettingByName("");
        AbstractCombatModule other = otherPlayerAhead();
        Minecraft.world.spawnEntity(other);
        first.setSelected("");
        try {
            first.setValue(255.0);
            ByteBuffer white = offAndOn(PlayerEspModule.class)[1];
            first.setValue(128.0);
            assertNotEquals(white, frame());
        } finally {
            first.setSelected(null);
            first.setValue(0.0);
            Minecraft.world.loadedEntityList.remove(other);
        }
    }

    @Test
    void trajectoriesDrawTheFlightOfAHeldBowsArrow() {
        PlayerInventory inventory = Minecraft.Rendering.inventory;
        ItemStack before = inventory.mainInventory[inventory.currentItem];
        inventory.mainInventory[inventory.currentItem] = new ItemStack(new SweepAttackEffect());
        try {
            ByteBuffer[] frames = offAndOn(TrajectoryRenderer.class);
            assertNotEquals(frames[0], frames[1]);
        } finally {
            inventory.mainInventory[inventory.currentItem] = before;
        }
    }

    // The block outline boxes the block the player stands in (here seen from above) in the colour module's colour.
    @Test
    void theBlockOutlineDrawsInTheColourSettingsColour() {
        Module colour = EMPTY_TEXT.getInstance.registry.findByClass(NoiseGenerator.class);
        colour.setEnabled(true);
        assertFalse(colour.isEnabled()); // it holds settings only
        Minecraft.Rendering.rotationPitch = Minecraft.Rendering.prevRotationPitch = 90.0F;
        ByteBuffer[] frames = offAndOn(EntityOutlineRenderer.class);
        assertNotEquals(frames[0], frames[1]);
        ((client.core.modules.GalvaLix.Setting2) EMPTY_TEXT.getInstance.settings.findAll(colour).get(0)).setValue(255.0);
        ByteBuffer red = frame();
        ((client.core.modules.GalvaLix.Setting2) EMPTY_TEXT.getInstance.settings.findAll(colour).get(0)).setValue(0.0);
        assertNotEquals(frames[1], red);
    }

    // While the item module is off, a dropped item is drawn by the client's own item renderer.
    @Test
    void aDroppedItemIsDrawnWithoutUnderflowingTheMatrixStack() {
        module = EMPTY_TEXT.getInstance.registry.findByClass(client.core.modules.GalvaLix.getParts.class);
        ClientPlayer player = Minecraft.Rendering;
        FaceResult item = new FaceResult(Minecraft.world, player.posX, player.posY + player.getEyeHeight() - 0.3,
                player.posZ + 1.5, new ItemStack(new Item(), 3));
        Minecraft.world.spawnEntity(item);
        GL11.glGetError(); // clears what earlier frames left
        try {
            frame();
        } finally {
            Minecraft.world.loadedEntityList.remove(item);
        }
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }
}
