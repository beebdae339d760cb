package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.WanderingCreature;
import app.game.mod.GalvaLix.AuraModule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

class EntityRenderTest {

    @TempDir
    File dir;

    @Test
    void worldEntityIsDrawnByItsRendererEachFrame() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        game.runFrame(0.0F);
        int before = litPixels();

        WanderingCreature rabbit = new WanderingCreature(Minecraft.world);
        rabbit.setPosition(0, Minecraft.thePlayer.getEyeHeight() - 0.3, 1.5);
        Minecraft.world.spawnEntity(rabbit);
        Gl.open();
        game.runFrame(0.0F);

        assertTrue(litPixels() > before + 20);
    }

    // A charged creeper's glow scrolls the texture matrix, and leaves both matrix stacks and depth writes as it
    // found them.
    @Test
    void chargedCreeperLeavesTheMatrixStacksAndDepthWritesAsItFoundThem() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        AuraModule creeper = new AuraModule(Minecraft.world);
        creeper.setPosition(0, Minecraft.thePlayer.getEyeHeight() - 1.0, 2.5);
        Minecraft.world.spawnEntity(creeper);
        creeper.getData().set(17, Byte.valueOf((byte) 1));
        GL11.glGetError(); // clears what earlier frames left
        game.runFrame(0.0F);

        assertEquals(1, GL11.glGetInteger(GL11.GL_TEXTURE_STACK_DEPTH));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
    }

    private static int litPixels() {
        int lit = 0;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                lit += Gl.pixel(x, y) != 0 ? 1 : 0;
            }
        }
        return lit;
    }
}
