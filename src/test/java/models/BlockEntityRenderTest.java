package models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.ByteBuffer;

import GalvaLix.BlockPos;
import GalvaLix.ClientModule;
import GalvaLix.EntityRendererRegistry;
import GalvaLix.GameClient2;
import GalvaLix.ItemModelRenderer;
import GalvaLix.Minecraft;
import GalvaLix.SettingsModule;
import GalvaLix.TiltedBoxRenderer;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

class BlockEntityRenderTest {

    // The centre of the window after the world's block entities are drawn from the player's eyes, looking south.
    static int centre(GameClient2 game) {
        GL11.glViewport(0, 0, Display.getWidth(), Display.getHeight());
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70.0F, (float) Display.getWidth() / Display.getHeight(), 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, -Minecraft.thePlayer.getEyeHeight(), 0.0F);
        game.renderBlockEntities(1.0F);
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(Display.getWidth() / 2, Display.getHeight() / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    @Test
    void signAndSpawnerDrawThroughTheBlockEntityDispatcher() throws Exception {
        GameClient2 game = ChunkRenderTest.game();
        Minecraft.thePlayer.setPosition(8.5, 4.0, 8.5);
        Minecraft.thePlayer.prevPosX = 8.5;
        Minecraft.thePlayer.prevPosY = 4.0;
        Minecraft.thePlayer.prevPosZ = 8.5;
        Minecraft.thePlayer.rotationYaw = Minecraft.thePlayer.prevRotationYaw = 0.0F;
        Minecraft.thePlayer.rotationPitch = Minecraft.thePlayer.prevRotationPitch = 0.0F;
        assertSame(ItemModelRenderer.class, EntityRendererRegistry.INSTANCE.getRenderer(new SettingsModule()).getClass());
        assertSame(TiltedBoxRenderer.class, EntityRendererRegistry.INSTANCE.getRenderer(new ClientModule()).getClass());

        BlockPos ahead = new BlockPos(8, 5, 11);
        assertEquals(0, centre(game));
        Minecraft.world.setTileEntity(ahead, new SettingsModule());
        try {
            // a wall sign's board hangs before the player's eyes
            assertNotEquals(0, centre(game));
        } finally {
            Minecraft.world.removeTileEntity(ahead);
        }
        // both renderers leave the matrix stack as they found it
        Minecraft.world.setTileEntity(ahead, new SettingsModule());
        Minecraft.world.setTileEntity(ahead.offset(1, 0, 0), new ClientModule());
        try {
            centre(game);
            int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
            game.renderBlockEntities(1.0F);
            assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        } finally {
            Minecraft.world.removeTileEntity(ahead);
            Minecraft.world.removeTileEntity(ahead.offset(1, 0, 0));
        }
    }
}
