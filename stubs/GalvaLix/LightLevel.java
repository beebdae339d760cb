// Stand-in for the game's pillar-block variants: plain, chiseled and the three pillar axes, with their metadata.
package GalvaLix;

public enum LightLevel {
    DEFAULT(2), NONE(1), MEDIUM(0), LOW(3), HIGH(4);

    private final int meta;

    LightLevel(int meta) {
        this.meta = meta;
    }

    public int getMeta() {
        return meta;
    }

    public static LightLevel fromMeta(int meta) {
        for (LightLevel level : values()) {
            if (level.meta == meta) {
                return level;
            }
        }
        return MEDIUM;
    }
}
