// Stand-in for the graphics mod's custom colours (the host, not rebuilt): the colour maps a resource pack gives for swamp
// grass and for foliage, loaded at start, and the grass and foliage colourers that read them; other colours stay as given.
package GalvaLix;

import app.client.core.Nexus_Hack_Client_Made_by_TheNexus.ColorPalette;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Random;

public class ColorSettings {
    // A custom colour for a quad of a block (none here).
    public static int resolveIndex(base.client.core.GalvaLix.CallSiteResult quad, BlockState block, Tickable world, BlockPos pos, Context context) {
        return -1;
    }

    // The sign text colour (the pack gives none).
    public static int toggleFlag(int colour) {
        return colour;
    }

    public static final Random random = new Random();
    public static final Sorter GRASS = new FallbackResolver(), FOLIAGE = new ModuleSorter();
    private static ColorPalette swampGrass, foliage;

    public static void update(ResourceLoader2 resources) {
        swampGrass = load(resources, "colormap/swamp_grass.properties");
        foliage = load(resources, "colormap/foliage.properties");
    }

    // A colour map from its properties file in the packs, if there is one and it is valid.
    private static ColorPalette load(ResourceLoader2 resources, String path) {
        Properties properties = new Properties();
        try (InputStream in = Utils.openResource(resources, new ResourceLocation(path))) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        ColorPalette palette = new ColorPalette(properties, path, 256, 256, null);
        return palette.validate(path) ? palette : null;
    }

    public static ColorPalette primaryRecords() {
        return swampGrass;
    }

    public static ColorPalette auxRecords() {
        return foliage;
    }

    public static AbstractTintSource getTintSource(Tickable world, BlockPos pos) {
        return world.getBlockAt(pos);
    }

    public static int colorAt(int index, int colour) {
        return colour;
    }
}
