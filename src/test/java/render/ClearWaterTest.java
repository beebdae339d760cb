package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.ChunkScanner;
import GalvaLix.ConstantHolder;
import GalvaLix.GameSettings;
import org.junit.jupiter.api.Test;

class ClearWaterTest {

    @Test
    void clearWaterLetsMoreLightThroughWater() {
        GameSettings settings = new GameSettings();
        settings.fastMode = true;
        ChunkScanner.scanChunks(settings, null);
        assertEquals(1, ConstantHolder.firstIndexValue.lightOpacity);

        settings.fastMode = false;
        ChunkScanner.scanChunks(settings, null);
        assertEquals(3, ConstantHolder.firstIndexValue.lightOpacity);
        assertEquals(3, ConstantHolder.firstLongValue.lightOpacity);
    }
}
