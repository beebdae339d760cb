package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class FlatPresetTest {
    @Test
    void defaultFlatPresetStacksItsLayersFromTheBottomInThePlainsBiome() {
        // A null string parses to the default preset.
        StyledText preset = StyledText.parse(null);
        // getWidth carries the biome id, here plains.
        assertEquals(AbstractTintSource.plains.biomeID, preset.getWidth());
        List layers = preset.getSegments();
        assertEquals(3, layers.size());
        // Layers start at 0, 1 and 3, so the first is one block thick and the second two.
        int[] bottoms = {0, 1, 3};
        for (int i = 0; i < 3; i++) {
            assertEquals(bottoms[i], ((EntryRow) layers.get(i)).getMinY());
        }
        assertSame(ConstantHolder.secondaryValue, ((EntryRow) layers.get(1)).getBlock());
        assertTrue(preset.toString().startsWith("3"));
    }
}
