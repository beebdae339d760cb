package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import GalvaLix.AbstractTintSource;
import GalvaLix.AnimationBase;
import GalvaLix.BlockPos;
import GalvaLix.BlockState3;
import GalvaLix.ColorSettings;
import GalvaLix.GameClient2;
import GalvaLix.Tickable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Swamp grass takes its colour from a pack's colour map, looked up by the biome at the place.
 */
class CustomColorsTest {

    @TempDir
    File dir;

    // A place in a swamp.
    static Tickable swamp() {
        // Only the biome lookup answers here; the block, chunk and node lookups give null, so the
        // colour comes from the biome alone.
        return new Tickable() {
            public BlockState3 getBlockState(BlockPos pos) {
                return null;
            }

            public BlockState3 getChunk(BlockPos pos) {
                return null;
            }

            public AnimationBase findNode(BlockPos pos) {
                return null;
            }

            public AbstractTintSource getBlockAt(BlockPos pos) {
                return AbstractTintSource.swamp;
            }
        };
    }

    @Test
    void swampGrassTakesItsColourFromThePacksColourMap() throws Exception {
        File assets = new File(dir, "assets/minecraft");
        new File(assets, "colormap").mkdirs();
        Files.write(new File(assets, "colormap/swamp_grass.properties").toPath(), new byte[0]);
        BufferedImage map = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                // Each pixel holds its column in red and its row in blue, so the colour read back
                // names the cell: column 127, row 140 gives 127 << 16 | 140.
                map.setRGB(x, y, x << 16 | y);
            }
        }
        // the colour map's name comes out of its properties file's name through the erased strings
        ImageIO.write(map, "png", new File(assets, "wamp_g"));
        GameClient2 game = new GameClient2(dir);
        BlockPos pos = new BlockPos(3, 64, 5);

        // temperature 0.5 and the swamp's rainfall 0.9 pick column 127, row 140
        assertEquals(127 << 16 | 140, ColorSettings.GRASS.compare(swamp(), pos));
        // The game's own world gives another colour at the same place, so the result depends on
        // the biome handed in.
        assertNotEquals(127 << 16 | 140, ColorSettings.GRASS.compare(game.world, pos));
    }
}
