package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.ParticleType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParticleTest {

    @TempDir
    File dir;

    @Test
    void worldParticleIsDrawnThenDiesOfAge() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        // Spawned one ahead at eye height with no speed, so it shows near the middle of the 64x64
        // window.
        Minecraft.world.spawnParticle(ParticleType.DEFAULT, 0, Minecraft.thePlayer.getEyeHeight(), 1, 0, 0, 0);
        assertEquals(1, game.effectRenderer.count());

        game.runFrame(0.0F);

        boolean drawn = false;
        // Only the middle 16x16 square is searched, where the particle is placed.
        for (int y = 24; y < 40; y++) {
            for (int x = 24; x < 40; x++) {
                drawn |= Gl.pixel(x, y) != 0;
            }
        }
        assertTrue(drawn);
        // 100 ticks outlast the particle's age, after which it is removed.
        for (int tick = 0; tick < 100; tick++) {
            game.runTick();
        }
        assertEquals(0, game.effectRenderer.count());
    }
}
