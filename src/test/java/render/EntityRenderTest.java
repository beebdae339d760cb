package render;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.WanderingCreature;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntityRenderTest {

    @TempDir
    File dir;

    @Test
    void worldEntityIsDrawnByItsRendererEachFrame() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        // A frame without the creature gives the baseline count, as the scene may light some
        // pixels on its own.
        game.runFrame(0.0F);
        int before = litPixels();

        WanderingCreature rabbit = new WanderingCreature(Minecraft.world);
        // Just below eye height and 1.5 along z, so the creature falls in the player's view.
        rabbit.setPosition(0, Minecraft.thePlayer.getEyeHeight() - 0.3, 1.5);
        Minecraft.world.spawnEntity(rabbit);
        // The window is cleared again so the second count starts from black.
        Gl.open();
        game.runFrame(0.0F);

        assertTrue(litPixels() > before + 20);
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
