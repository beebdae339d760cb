package models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import GalvaLix.BlockPos;
import GalvaLix.ClientModule;
import GalvaLix.EntityRendererRegistry;
import GalvaLix.GameClient2;
import GalvaLix.ItemModelRenderer;
import GalvaLix.Minecraft;
import GalvaLix.SettingsModule;
import GalvaLix.TiltedBoxRenderer;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class BlockEntityRenderTest {

    // The centre of the window after the world's block entities are drawn from the player's eyes, looking south.
    static int centre(GameClient2 game) {
        return ChunkRenderTest.centre(() -> {
            // Texturing is off, so a drawn face shows as a non-black pixel even with no texture
            // bound.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            game.renderBlockEntities(1.0F);
        });
    }

    @Test
    void signAndSpawnerDrawThroughTheBlockEntityDispatcher() throws Exception {
        GameClient2 game = ChunkRenderTest.game();
        // Previous position and rotation equal the current ones, so a partial tick of 1.0 draws
        // from exactly this spot and direction.
        Minecraft.thePlayer.setPosition(8.5, 4.0, 8.5);
        Minecraft.thePlayer.prevPosX = 8.5;
        Minecraft.thePlayer.prevPosY = 4.0;
        Minecraft.thePlayer.prevPosZ = 8.5;
        Minecraft.thePlayer.rotationYaw = Minecraft.thePlayer.prevRotationYaw = 0.0F;
        Minecraft.thePlayer.rotationPitch = Minecraft.thePlayer.prevRotationPitch = 0.0F;
        // The renderer is chosen by the block entity's class.
        assertSame(ItemModelRenderer.class, EntityRendererRegistry.INSTANCE.getRenderer(new SettingsModule()).getClass());
        assertSame(TiltedBoxRenderer.class, EntityRendererRegistry.INSTANCE.getRenderer(new ClientModule()).getClass());

        // z 11 lies 2.5 blocks south of the player's z 8.5.
        BlockPos ahead = new BlockPos(8, 5, 11);
        // Before anything is placed the centre keeps the clear colour, 0.
        assertEquals(0, centre(game));
        Minecraft.world.setTileEntity(ahead, new SettingsModule());
        try {
            // a wall sign's board hangs before the player's eyes
            assertNotEquals(0, centre(game));
        } finally {
            // Removed in finally so a failed assertion leaves no block entity for later draws.
            Minecraft.world.removeTileEntity(ahead);
        }
        // both renderers leave the matrix stack as they found it
        Minecraft.world.setTileEntity(ahead, new SettingsModule());
        Minecraft.world.setTileEntity(ahead.offset(1, 0, 0), new ClientModule());
        try {
            // The first draw sets up the projection and view; the depth is then measured around a
            // second, bare draw.
            centre(game);
            int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
            game.renderBlockEntities(1.0F);
            // An unmatched push or pop in either renderer would change the depth.
            assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        } finally {
            Minecraft.world.removeTileEntity(ahead);
            Minecraft.world.removeTileEntity(ahead.offset(1, 0, 0));
        }
    }
}
