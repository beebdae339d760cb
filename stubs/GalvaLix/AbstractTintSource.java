// Stand-in for the game's biome: an id in the biome table and a rainfall; the biomes the generation code names.
package GalvaLix;

public class AbstractTintSource {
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
    public static final AbstractTintSource dark = new AbstractTintSource(8, 0.0F);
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
    public static final AbstractTintSource DEFAULT = plains, period = swamp;
    public final int seed;

    public final int biomeID;
    public final int id;
    public final int lastFrameTime;
    public final int PlayerEspModule;
    public final int width;
    public final int indexShiftStart;
    private final float rainfall;

    public AbstractTintSource(int id, float rainfall) {
        this.biomeID = this.id = this.lastFrameTime = this.PlayerEspModule = this.width = this.indexShiftStart = this.seed = id;
        this.rainfall = rainfall;
        BIOMES[id] = this;
    }

    // The temperature, the rainfall, and the grass colour at a place.
    public float getAdjustedBrightness(BlockPos pos) {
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
        return null;
    }
}
