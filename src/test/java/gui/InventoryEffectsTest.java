package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.ByteBuffer;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import render.Gl;

// The inventory key opens the player's inventory screen; with a status effect on the player, the screen draws the
// effect's panel to the left of the slots.
class InventoryEffectsTest {
    @TempDir
    Path dir;

    @Test
    void inventoryShowsTheActiveEffects() throws Exception {
        Gl.window();
        // A 64 by 64 viewport keeps the read-back small. The strip read below lies within it.
        GL11.glViewport(0, 0, 64, 64);
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_E, 'e', true);
        assertInstanceOf(InventoryScreen.class, Minecraft.currentScreen);
        ByteBuffer without = effectsArea(mc);

        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        // The effect goes on while the screen is closed. The reopened screen is then compared with
        // the earlier frame.
        Minecraft.thePlayer.accept(new ActiveEffect(1, 600, 1));
        mc.keyEvent(Keyboard.KEY_E, 'e', true);
        // ByteBuffer equality compares the remaining bytes. The reads leave the position at 0, so
        // every pixel counts.
        assertNotEquals(without, effectsArea(mc));
    }

    // The left part of the frame, where the effects' panels go (the GUI is 427 units wide, the slots 176).
    private static ByteBuffer effectsArea(GameClient2 mc) {
        // Clearing to opaque black first means two reads differ only in what the frame draws.
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        mc.runFrame(0.0F);
        // 22 columns by 64 rows at 4 RGBA bytes each is 5632 bytes.
        ByteBuffer b = BufferUtils.createByteBuffer(22 * 64 * 4);
        GL11.glReadPixels(0, 0, 22, 64, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return b;
    }
}
