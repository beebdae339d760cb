package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import GalvaLix.ConstantHolder;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The water clarity option, applied as the game starts, sets how much light water takes.
class ClearWaterTest {

    @TempDir
    File dir;

    @Test
    void clearWaterLetsMoreLightThroughWater() {
        // fastMode is static and read by later tests, so it is reset in finally even when an
        // assertion fails.
        try {
            Minecraft.gameSettings.fastMode = true;
            new GameClient2(dir);
            assertEquals(1, ConstantHolder.firstIndexValue.lightOpacity);
            assertEquals(1, ConstantHolder.firstLongValue.lightOpacity);
        } finally {
            Minecraft.gameSettings.fastMode = false;
        }
        // A second start with the option off gives 3 again, so the option is applied on every
        // start, not just the first.
        new GameClient2(dir);
        assertEquals(3, ConstantHolder.firstIndexValue.lightOpacity);
    }
}
