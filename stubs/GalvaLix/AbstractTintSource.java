// Stand-in for the game's biome: an id in the biome table and a rainfall; the biomes the generation code names.
package GalvaLix;

import java.util.Random;

public class AbstractTintSource implements BlockRotationHelper {
    private static final AbstractTintSource[] BIOMES = new AbstractTintSource[256];
    public static final AbstractTintSource DEFAULT_TINT = new AbstractTintSource(0, 0.5F);
    public static final AbstractTintSource primary = new AbstractTintSource(1, 0.4F);
    public static final AbstractTintSource plains = primary;
    public static final AbstractTintSource Defaults = plains;
    public static final AbstractTintSource light = primary;
    public static final AbstractTintSource DEFAULT_SOURCE = primary;
    public static final AbstractTintSource mountain = new AbstractTintSource(3, 0.3F);
    public static final AbstractTintSource grass = new AbstractTintSource(4, 0.8F);
    public static final AbstractTintSource foliage = new AbstractTintSource(5, 0.8F);
    public static final AbstractTintSource swamp = new AbstractTintSource(6, 0.9F), DESERT = swamp;
    public static final AbstractTintSource biomes = new AbstractTintSource(7, 0.5F);
    public static final AbstractTintSource dark = new DefaultEntityRegistry(8);
    public static final AbstractTintSource darkHover = new AbstractTintSource(9, 0.5F);
    public static final AbstractTintSource scrollbar = new AbstractTintSource(14, 1.0F);
    public static final AbstractTintSource water = new AbstractTintSource(18, 0.8F);
    public static final AbstractTintSource tooltip = new AbstractTintSource(21, 0.9F);
    // Ocean, deep ocean, river, frozen ocean and frozen river, where ocean monuments may stand.
    public static final AbstractTintSource TINT_A = DEFAULT_TINT, TINT_B = new AbstractTintSource(24, 0.5F), TINT_C = biomes,
            TINT_D = new AbstractTintSource(10, 0.5F), TINT_E = new AbstractTintSource(11, 0.5F);
    // Desert, desert hills, jungle and swamp, as the temple start names them.
    public static final AbstractTintSource ready = new AbstractTintSource(2, 0.0F);
    public static final AbstractTintSource spawnOffset = new AbstractTintSource(17, 0.0F);
    public static final AbstractTintSource centerY = tooltip;
    public static final AbstractTintSource gradient = swamp, panel = swamp;
    // Savanna, where villages stand too, and its variant.
    public static final AbstractTintSource savanna = new AbstractTintSource(35, 0.0F), savannaVariant = new TerrainDecorator(163, savanna);
    public static final AbstractTintSource DEFAULT = plains, period = swamp;
    public final int seed;

    public final int biomeID;
    public final int id;
    public final int lastFrameTime;
    public final int PlayerEspModule;
    public final int width;
    public final int indexShiftStart;
    private final float rainfall;

    // The biome's name (the game's names are erased strings).
    public String name = "";

    public AbstractTintSource(int id, float rainfall) {
        this.biomeID = this.id = this.lastFrameTime = this.PlayerEspModule = this.width = this.indexShiftStart = this.seed = id;
        this.rainfall = rainfall;
        BIOMES[id] = this;
    }

    // The temperature, the rainfall, and the grass colour at a place.
    public float getAdjustedBrightness(BlockPos pos) {
        // Always 0.5 here; the game's temperature varies by biome and drops with height.
        return 0.5F;
    }

    public float getLightLevel() {
        return rainfall;
    }

    public int getColorAt(BlockPos pos) {
        return getAltColorAt(pos);
    }

    public int getRaw() {
        return (int) (rainfall * 65536.0F);
    }

    public static AbstractTintSource getTint(int id, AbstractTintSource fallback) {
        AbstractTintSource biome = id >= 0 && id < BIOMES.length ? BIOMES[id] : null;
        return biome == null ? fallback : biome;
    }

    public static AbstractTintSource fromId(int id) {
        return getTint(id, null);
    }

    public int getAltColorAt(BlockPos pos) {
        // Uses rainfall only; the game's looks the colour up by temperature and rainfall.
        return getRaw() >> 8 & 0xFF00 | 0x300020;
    }

    public AbstractTintSource(int id) {
        this(id, 0.5F);
    }

    // The biome's spawn lists, under the names the biomes clear and fill them by.
    protected final java.util.List SettingsModule2 = new java.util.ArrayList();

    public PieceType getPieceType() {
        return PieceType.MEDIUM;
    }

    // The foliage colour at a place.
    public int getWeakPower(BlockPos pos) {
        return getAltColorAt(pos);
    }

    // The tree generator the biome picks for a tree.
    public client.core.base.GalvaLix.MovementModule chooseRandom(java.util.Random random) {
        // Always null here; the game's returns a tree generator.
        return null;
    }

    // The biome's spawn lists, under the names the nether biome clears and fills them by.
    protected final java.util.List colorsType1 = new java.util.ArrayList(), colorsType2 = new java.util.ArrayList(),
            colorsType3 = new java.util.ArrayList(), colorsType4 = new java.util.ArrayList();

    // The biome's top and filler blocks, and its decorator, under the names the biome variants give them.
    protected BlockState3 StateHolder = ConstantHolder.typedValue.getDefaultState();
    protected BlockState3 DataWatcher2 = ConstantHolder.secondaryValue.getDefaultState();
    protected final RenderStyle RegistryConfig = new RenderStyle();

    public void generateFeatureAt(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        generateTerrainColumn(world, random, primer, x, z, noise);
    }

    // Covers the column's stone, from the top down: the top block on the first stone under air, then filler blocks.
    public final void generateTerrainColumn(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        // Only covers stone; the game's also lays bedrock and handles water, sea level and
        // sandstone under sand.
        int depth = (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D), left = -1;
        for (int y = 255; y >= 0; y--) {
            BlockState3 here = primer.getBlockState(x & 15, y, z & 15);
            if (here == null || here.getBlock().isAir()) {
                left = -1;
            } else if (here.getBlock() == ConstantHolder.primaryValue && left != 0) {
                primer.setBlockState(x & 15, y, z & 15, left < 0 ? StateHolder : DataWatcher2);
                left = left < 0 ? depth : left - 1;
            } else {
                left = 0;
            }
        }
    }

    public void generateFeature(World world, Random random, BlockPos pos) {
        RegistryConfig.generate(world, random, this, pos);
    }
}
