package models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.ByteBuffer;
import java.nio.file.Files;

import GalvaLix.BlockPos;
import GalvaLix.ClientState;
import GalvaLix.ConstantHolder;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

class ChunkRenderTest {

    // The window (the launcher's size) and a main object of the game.
    static GameClient2 game() throws Exception {
        // The display is created once and shared by every later test in the same run.
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.create();
        }
        // Each game gets its own fresh temporary directory.
        return new GameClient2(Files.createTempDirectory("game").toFile());
    }

    // The centre of the window after the player's chunk section is drawn from the player's eyes, looking south.
    static int centre(GameClient2 game) {
        return centre(() -> game.renderChunk(1.0F));
    }

    // The centre of the window after a draw from the player's eyes, looking south.
    static int centre(Runnable draw) {
        GL11.glViewport(0, 0, Display.getWidth(), Display.getHeight());
        GL11.glClearColor(0, 0, 0, 1);
        // Depth is cleared too, so nothing left from an earlier draw hides this one.
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // Culling is off, so a face draws whichever way its winding faces.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // The near plane of 0.05 keeps a block right before the eyes from being clipped.
        GLU.gluPerspective(70.0F, (float) Display.getWidth() / Display.getHeight(), 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // OpenGL looks down -z; turning 180 degrees about y makes the view look toward +z, south.
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        // Only the eye height is applied here; there is no translation by the player's x or z.
        GL11.glTranslatef(0.0F, -Minecraft.thePlayer.getEyeHeight(), 0.0F);
        draw.run();
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        // One pixel at the window centre, counted from the bottom-left corner.
        GL11.glReadPixels(Display.getWidth() / 2, Display.getHeight() / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // Packs red, green and blue as 0xRRGGBB and drops alpha, so black is 0; bytes 255, 128, 0
        // give 0xFF8000.
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    @Test
    void theBlocksOfThePlayersChunkAreDrawnWithFlatAndSmoothLight() throws Exception {
        GameClient2 game = game();
        Minecraft.thePlayer.setPosition(8.5, 4.0, 8.5);
        Minecraft.thePlayer.prevPosX = 8.5;
        Minecraft.thePlayer.prevPosY = 4.0;
        Minecraft.thePlayer.prevPosZ = 8.5;
        // The cast truncates 4 + eye height to the block row at eye level; z 12 is 3.5 blocks
        // south of 8.5.
        BlockPos ahead = new BlockPos(8, (int) (4.0 + Minecraft.thePlayer.getEyeHeight()), 12);
        Minecraft.world.setBlockState(ahead, ConstantHolder.air.getDefaultState(), 2);
        assertEquals(0, centre(game));

        Minecraft.world.setBlockState(ahead, ConstantHolder.stoneHolder.getDefaultState(), 2);
        try {
            assertNotEquals(0, centre(game));
            // The same block must still show with smooth lighting on.
            ClientState.smoothLighting = true;
            assertNotEquals(0, centre(game));
        } finally {
            // The lighting setting is static, so it is reset before any later test draws.
            ClientState.smoothLighting = false;
            Minecraft.world.setBlockState(ahead, ConstantHolder.air.getDefaultState(), 2);
        }
    }
}
