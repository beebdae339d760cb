/*
 * Turns a properties description into a tint palette that gives a 24-bit RGB color for a block
 * position, in one of three modes: gradient (an image indexed by brightness and light), noise (an
 * image column picked by the tint source's seed and a row picked by height) or solid (one fixed
 * color). The constructor only reads settings. validate must then run to load the image into the
 * shared pixels array and fill cachedColor, since the sampling methods index pixels without a null
 * check. compare and sampleAverage go through tintFor, which picks the sampler by mode. The color
 * sets say which blocks and metas the palette applies to and can be grown with putColor.
 */
package app.client.core.Nexus_Hack_Client_Made_by_TheNexus;

import GalvaLix.*;

import static GalvaLix.EncodedStrings.Decoder.obf;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a color palette used to tint objects.
 *
 */
public class ColorPalette implements Sorter {

    public String name;
    public String type;

    /**
     * One of the MODE_ constants; MODE_UNSET makes validate fail.
     */
    private int mode;
    private ColorSet[] colorSets;

    private String resourcePath;
    /**
     * A negative value means no color is known yet; validate then derives one.
     */
    private int cachedColor;

    /**
     * Half-width of the random row offset used in noise mode; zero or less turns the offset off.
     */
    private int noiseRange;
    private int baseY;

    /**
     * Expected image size, where a negative value accepts any size; loadPixels replaces both with
     * the real image size.
     */
    private int width;
    private int height;

    /**
     * Image pixels in row-major order, so (x, y) is at y * width + x; null until loadPixels
     * succeeds.
     */
    private int[] pixels;

    // Normalized RGB values, built lazily from the pixels.
    private float[][] floatPalette;

    private static final int MODE_UNSET = -1;
    private static final int MODE_GRADIENT = 0;
    private static final int MODE_NOISE = 1;
    private static final int MODE_SOLID = 2;

    public static final String EMPTY_VALUE = "";
    public static final String EMPTY_KEY = "";
    public static final String EMPTY_NAME = "";
    public static final String[] FALLBACK_NAMES = { obf("", -545239360), obf("", 1650767530), obf("", 576659340) };
    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_LABEL = "";
    public static final String EMPTY_TAG = "";
    public static final String EMPTY_TYPE = "";
    public static final String EMPTY_DESC = "";

    /**
     * Creates a color palette from a set of properties.
     *
     * @param properties the properties which describe the palette
     * @param path the path to the palette file
     */
    public ColorPalette(Properties properties, String path, int width, int height, String modeStr) {
        ConfigReader xg = new ConfigReader(obf("", 240410759));
        name = xg.readName(path);
        type = xg.readType(path);
        mode = parseMode(properties.getProperty(obf("", 108990766), modeStr));
        colorSets = xg.readColorSets(properties.getProperty(obf("", -304917846)));
        resourcePath = resolveName(properties.getProperty(obf("", -1607629932)), path, type);
        // Defaults to -1 so that validate knows it must derive the color itself.
        cachedColor = ConfigReader.readIntOr(properties.getProperty(obf("", 1286929147)), -1);
        noiseRange = xg.readInt(properties.getProperty(obf("", 159903054)), 0);
        baseY = xg.readInt(properties.getProperty(obf("", 1512225159)), 0);
        this.width = width;
        this.height = height;
    }

    private int parseMode(String val) {
        if (val == null) {
            // A missing mode setting means gradient mode.
            return MODE_GRADIENT;
        }
        if (val.equals(obf("", -1979048472))) {
            return MODE_GRADIENT;
        }
        if (val.equals(obf("", -168592354))) {
            return MODE_NOISE;
        }
        if (val.equals(obf("", 39826477))) {
            return MODE_SOLID;
        }
        // An unknown value is logged and leaves the palette unusable, since validate rejects
        // MODE_UNSET.
        logWarn(obf("", -352504625) + val);
        return MODE_UNSET;
    }

    public boolean validate(String path) {
        if ((mode == MODE_GRADIENT) || (mode == MODE_NOISE)) {
            if (resourcePath == null) {
                logWarn(obf("", -90174846) + path);
                return false;
            } else {
                loadPixels();
                if (pixels == null) {
                    return false;
                }
                if (cachedColor < 0) {
                    if (mode == MODE_GRADIENT) {
                        // The coordinates are clamped, so on an image smaller than 128x128 this
                        // reads the last column or row.
                        cachedColor = pixelAt(127, 127);
                    }
                    if (mode == MODE_NOISE) {
                        // Sampled with the default tint source at height 64, which gives a value
                        // for noise palettes that have no fixed color.
                        cachedColor = noiseColor(
                                AbstractTintSource.DEFAULT, new BlockPos(0, 64, 0)
                        );
                    }
                }
            }
        } else if (mode == MODE_SOLID) {
            if (cachedColor < 0) {
                // Solid palettes without a configured color default to 0xFFFFFF.
                cachedColor = 16777215;
            }
        } else {
            return false;
        }
        return true;
    }

    public boolean ensureColorSets(String path) {
        if (colorSets == null) {
            colorSets = loadColorSets();
            if (colorSets == null) {
                logWarn(obf("", -1865466306) + path);
                return false;
            }
        }
        return true;
    }

    private ColorSet[] loadColorSets() {
        // Is it a block name?
        Block block = Block.getByName(name);
        if (block != null) {
            return new ColorSet[] { new ColorSet(Block.getId(block)) };
        }
        // Does the name carry a numeric id?
        Matcher matcher = Pattern.compile(obf("", 45398845)).matcher(name);
        if (matcher.matches()) {
            // An id that cannot be parsed gives -1, which falls through to the next attempt.
            int id = Utils.parseIntOr(matcher.group(1), -1);
            if (id >= 0) {
                return new ColorSet[] { new ColorSet(id) };
            }
        }
        // Otherwise parse the name itself as a list of color sets
        ColorSet[] colorSets = new ConfigReader(obf("", -121147373)).parseColorSets(name);
        if (colorSets != null) {
            return colorSets;
        }
        return null;
    }

    private void loadPixels() {
        try {
            // Cleared first, so every early return and the IOException path leave pixels null, and
            // validate then fails.
            pixels = null;
            if (resourcePath == null) {
                return;
            }
            String namePath = resourcePath + obf("", 951739635);
            InputStream inputStream = Utils.findMatchingEntry(new ResourceLocation(namePath));
            if (inputStream == null) {
                return;
            }
            BufferedImage image = EntryEvents.readImage(inputStream);
            if (image == null) {
                return;
            }
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            boolean widthMatch = (width < 0) || (width == imageWidth);
            boolean heightMatch = (height < 0) || (height == imageHeight);
            // A size mismatch is only logged; the real image size is taken anyway.
            if (!widthMatch || !heightMatch) {
                logInfo(obf("", -2105267488) + imageWidth + obf("", 306499688) + imageHeight
                        + obf("", 1196625170) + width + obf("", 357505158) + height
                        + obf("", -1074677573) + namePath);
            }
            width = imageWidth;
            height = imageHeight;
            if ((width <= 0) || (height <= 0)) {
                logWarn(obf("", -1770842943) + imageWidth + obf("", 469012924)
                        + imageHeight + obf("", -814782378) + namePath);
                return;
            }
            // Store pixels
            pixels = new int[imageWidth * imageHeight];
            // The scan width equals the image width, so rows are packed with no gaps.
            image.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private static void logInfo(String str) {
        Utils.logInfo(obf("", 1987867252) + str);
    }

    private static void logWarn(String str) {
        Utils.logWarn(obf("", 72514124) + str);
    }

    private static String resolveName(String propName, String defaultName, String type) {
        if (propName != null) {
            String suffix = obf("", -130382208);
            if (propName.endsWith(suffix)) {
                propName = propName.substring(0, propName.length() - suffix.length());
            }
            // An explicit name has a fixed suffix stripped first. Otherwise the file name of the
            // path is used, for example "a/b/foo.properties" gives "foo".
            return resolvePath(propName, type);
        }
        String name = defaultName;
        int slashIndex = defaultName.lastIndexOf('/');
        if (slashIndex >= 0) {
            name = defaultName.substring(slashIndex + 1);
        }
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex >= 0) {
            name = name.substring(0, dotIndex);
        }
        return resolvePath(name, type);
    }

    private static String resolvePath(String name, String type) {
        name = HandlerRegistry.resolve(name, type);
        if (!name.startsWith(type) && !name.startsWith(obf("", -532373945))
                && !name.startsWith(obf("", -723475279))) {
            // Names that do not already start with the type or with one of two fixed prefixes are
            // placed under the type.
            name = type + obf("", 1265495816) + name;
        }
        if (name.endsWith(obf("", -1472140739))) {
            // Drops a fixed four-character ending, so loadPixels can add its own extension.
            name = name.substring(0, name.length() - 4);
        }
        String prefix = obf("", -1427053382);
        if (name.startsWith(prefix)) {
            name = name.substring(prefix.length());
        }
        if (name.startsWith(obf("", 804611077))) {
            name = name.substring(1);
        }
        return name;
    }

    public boolean matches(ColorKey system) {
        return ArrayHelper.anyMatches(system, colorSets);
    }

    public int randomPixel() {
        if (mode == MODE_SOLID) {
            return cachedColor;
        }
        // Returns the stored pixel value exactly as read, without the 24-bit mask that pixelAt
        // applies.
        final int i = ColorSettings.random.nextInt(pixels.length);
        final int p = pixels[i];
        return p;
    }

    public int pixelAt(int i) {
        // Out-of-range indices are clamped to the first or last pixel. The alpha byte is masked
        // off, so 0xFF123456 gives 0x123456.
        i = Utils.clamp(i, 0, pixels.length - 1);
        final int p = pixels[i];
        return (p & 16777215);
    }

    public int pixelAt(int x, int y) {
        // Clamping both coordinates repeats the edge pixels past the image border.
        x = Utils.clamp(x, 0, width - 1);
        y = Utils.clamp(y, 0, height - 1);
        final int p = pixels[y * width + x];
        return (p & 16777215);
    }

    public float[][] getFloatPalette() {
        // Built once from the current pixels and reused on later calls.
        if (floatPalette == null) {
            floatPalette = toFloatPalette(pixels);
        }
        return floatPalette;
    }

    @Override
    public int compare(Tickable state, BlockPos pos) {
        return tintFor(ColorSettings.getTintSource(state, pos), pos);
    }

    @Override
    public boolean isAscending() {
        // True only in solid mode, where every position gets the same color.
        return (mode == MODE_SOLID);
    }

    public int tintFor(AbstractTintSource source, BlockPos pos) {
        // MODE_UNSET also ends in cachedColor.
        return (mode == MODE_GRADIENT) ? gradientColor(source, pos) :
                (mode == MODE_NOISE) ? noiseColor(source, pos) : cachedColor;
    }

    public int sampleAverage(Tickable state, double baseX, double baseY, double baseZ, int scanRange) {
        if (mode == MODE_SOLID) {
            return cachedColor;
        }
        int cx = MathHelper.floor(baseX);
        int cy = MathHelper.floor(baseY);
        int cz = MathHelper.floor(baseZ);
        int sumR = 0, sumG = 0, sumB = 0;
        int count = 0;
        // One mutable cursor is reused for every sample instead of making a new position for each
        // one.
        BlockPos2 cursor = new BlockPos2(0, 0, 0);
        // Samples a square of (2 * scanRange + 1)^2 columns at the height of the base point. A
        // scanRange of 1 gives 9 samples, and each channel is averaged on its own.
        for (int dx = cx - scanRange; dx <= cx + scanRange; dx++) {
            for (int dz = cz - scanRange; dz <= cz + scanRange; dz++) {
                cursor.setXYZ(dx, cy, dz);
                int color = compare(state, cursor);
                sumR += (color >> 16) & 0xFF;
                sumG += (color >> 8) & 0xFF;
                sumB += color & 0xFF;
                count++;
            }
        }
        // Integer division truncates, so red values 10, 11 and 11 average to 10.
        return (sumR / count << 16) | (sumG / count << 8) | (sumB / count);
    }

    private int gradientColor(AbstractTintSource source, BlockPos pos) {
        double u = MathHelper.clamp(source.getAdjustedBrightness(pos), 0.0F, 1.0F);
        // Light scales the row coordinate by brightness, so zero brightness always reads the
        // bottom row.
        double v = MathHelper.clamp(source.getLightLevel(), 0.0F, 1.0F) * u;
        // Full brightness maps to column 0 and zero brightness to column width - 1; on a
        // 16-pixel-wide image, u = 0.5 gives column 7.
        return pixelAt((int) ((1.0 - u) * (width - 1)), (int) ((1.0 - v) * (height - 1)));
    }

    private int noiseColor(AbstractTintSource source, BlockPos pos) {
        // The column comes from the tint source's seed and the row from the height above baseY;
        // pixelAt clamps both.
        int x = source.seed;
        int y = pos.getY() - baseY;
        if (noiseRange > 0) {
            // Offset the row by a hash of the position, within +/- noiseRange
            int key = (Utils.mixHash(pos.getX() << 16 + pos.getZ()) & 0xff)
                    % ((noiseRange * 2) + 1) - noiseRange;
            y += key;
        }
        return pixelAt(x, y);
    }

    public int getSize() {
        // Solid palettes count as one color; the others count each image pixel.
        return (mode == MODE_SOLID) ? 1 : pixels.length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private static float[][] toFloatPalette(int[] palette) {
        float[][] normPalette = new float[palette.length][3];
        for (int i = 0; i < palette.length; i++) {
            int color = palette[i];
            // Each channel becomes a value from 0 to 1: 255 gives 1.0 and 128 about 0.502.
            float r = ((color >> 16) & 0xff) / 255.0F;
            float g = ((color >> 8) & 0xff) / 255.0F;
            float b = (color & 0xff) / 255.0F;
            normPalette[i][0] = r;
            normPalette[i][1] = g;
            normPalette[i][2] = b;
        }
        return normPalette;
    }

    public void addColorSet(ColorSet colorSet) {
        if (colorSets == null) {
            // Starts from an empty array so that the append always has an array to copy.
            colorSets = new ColorSet[0];
        }
        colorSets = (ColorSet[]) Utils.appendToArray(colorSets, colorSet);
    }

    public void putColor(int blockId, int color) {
        ColorSet colorSet = findColorSet(blockId);
        // An existing set for this id only gets the color if it is non-negative; with no matching
        // set, a new one is made even for a negative color.
        if (colorSet != null) {
            if (color >= 0) {
                colorSet.addColor(color);
            }
            return;
        }
        addColorSet(new ColorSet(blockId, color));
    }

    private ColorSet findColorSet(int blockId) {
        if (colorSets == null) {
            return null;
        }
        for (int i = 0; i < colorSets.length; i++) {
            ColorSet colorSet = colorSets[i];
            // Returns the first set whose meta equals the id.
            if (colorSet.getMeta() == blockId) {
                return colorSet;
            }
        }
        return null;
    }

    public int[] getMetas() {
        if (colorSets == null) {
            // Null when no sets exist, but an empty array when every meta is negative.
            return null;
        }
        // A HashSet removes duplicate metas, so the order of the result is not defined.
        Set metaSet = new HashSet();
        for (int i = 0; i < colorSets.length; i++) {
            ColorSet colorSet = colorSets[i];
            if (colorSet.getMeta() >= 0) {
                metaSet.add(Integer.valueOf(colorSet.getMeta()));
            }
        }
        Integer[] metas = (Integer[]) metaSet.toArray(new Integer[metaSet.size()]);
        int[] ids = new int[metas.length];
        for (int i = 0; i < metas.length; i++) {
            ids[i] = metas[i].intValue();
        }
        return ids;
    }

    @Override
    public String toString() {
        return type + obf("", 515969691) + name + obf("", 1154284208)
                + Utils.joinArray(colorSets)
                + obf("", 1528326536) + resourcePath;
    }

}
