package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A player whose health runs out sees the death screen on the next tick; its buttons wake after a second, and
// respawning brings the player back at full health to play.
class DeathScreenTest {
    @TempDir
    Path dir;

    // The player in play, with no screen open, loses all health; the next tick shows the death screen.
    private static MenuScreen3 die(GameClient2 mc) {
        mc.displayScreen(null);
        Minecraft.thePlayer.setHealth(0.0F);
        mc.runTick();
        return assertInstanceOf(MenuScreen3.class, Minecraft.currentScreen);
    }

    @Test
    void deadPlayerSeesTheDeathScreenAndRespawns() {
        GameClient2 mc = new GameClient2(dir.toFile());
        MenuScreen3 death = die(mc);
        Button respawn = death.buttonList.get(0);
        assertFalse(respawn.enabled);
        for (int i = 0; i < 20; i++) {
            mc.runTick();
        }
        assertTrue(respawn.enabled);

        int scale = mc.scaleFactor();
        mc.mouseEvent((respawn.x + 1) * scale, (respawn.y + 1) * scale, 0, true);
        assertNull(Minecraft.currentScreen);
        assertEquals(Minecraft.thePlayer.getMaxHealth(), Minecraft.thePlayer.getHealth());
    }

    // A resize after the buttons woke lays them out again, and they wake again a second later.
    @Test
    void buttonsWakeAgainAfterAResize() {
        GameClient2 mc = new GameClient2(dir.toFile());
        MenuScreen3 death = die(mc);
        for (int i = 0; i < 20; i++) {
            mc.runTick();
        }
        death.setWorldAndResolution(mc, death.width, death.height);
        for (int i = 0; i < 20; i++) {
            mc.runTick();
        }
        assertTrue(death.buttonList.get(0).enabled);
    }
}
