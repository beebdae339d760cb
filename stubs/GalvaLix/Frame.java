// Stand-in for the game's world info (level data): seed, type, name, version, last played, mode and flags, kept in NBT.
package GalvaLix;

import client.core.base.GalvaLix.HotkeyMap;

public class Frame {
    private int spawnX, spawnY, spawnZ;

    public static String getTitle(Frame frame) {
        return frame.levelName;
    }

    public long startTime() {
        return getStartTime();
    }

    public static int getWidth(Frame frame) {
        return frame.spawnX;
    }

    public static int getHeight(Frame frame) {
        return frame.spawnY;
    }

    public static int getOffsetX(Frame frame) {
        return frame.spawnZ;
    }

    private long seed;
    private Anchor type = Anchor.NONE;
    private String generatorOptions = "";
    private long lastPlayed;
    private long sizeOnDisk;
    private String levelName = "";
    private int version;
    private ConstantsHolderB gameType = ConstantsHolderB.SURVIVAL;
    private boolean hardcore;
    private boolean allowCommands;
    private final HotkeyMap rules = new HotkeyMap();

    public Frame(NbtCompound tag) {
        seed = tag.getLong("seed");
        type = Anchor.byName(tag.getString("type"));
        generatorOptions = tag.getString("options");
        lastPlayed = tag.getLong("lastPlayed");
        sizeOnDisk = tag.getLong("size");
        levelName = tag.getString("name");
        version = tag.getInt("version");
        gameType = ConstantsHolderB.resolve(tag.getInt("mode"));
        hardcore = tag.getBoolean("hardcore");
        allowCommands = tag.getBoolean("commands");
        rules.fromNbt(tag.getCompound("rules"));
    }

    // The info of a new world, from the settings it is created with.
    public Frame(app.client.core.GalvaLix.Setting settings) {
        this(new NbtCompound());
        seed = settings.getKey();
        gameType = settings.getValue();
        hardcore = settings.isEnabled();
        type = settings.getCategory();
        generatorOptions = settings.getTitle();
    }

    public NbtCompound encodeTag() {
        NbtCompound tag = new NbtCompound();
        tag.putLong("seed", seed);
        tag.putString("type", type.getName());
        tag.putString("options", generatorOptions);
        tag.putLong("lastPlayed", System.currentTimeMillis());
        tag.putLong("size", sizeOnDisk);
        tag.putString("name", levelName);
        tag.putInt("version", version);
        tag.putInt("mode", gameType.getIndex());
        tag.putBoolean("hardcore", hardcore);
        tag.putBoolean("commands", allowCommands);
        tag.put("rules", rules.toNbt());
        return tag;
    }

    public NbtCompound decodeTag(NbtCompound player) {
        return encodeTag();
    }

    public HotkeyMap getGameRules() {
        return rules;
    }

    public long getStartTime() {
        return seed;
    }

    public Anchor getType() {
        return type;
    }

    public void setType(Anchor type) {
        this.type = type;
    }

    public String isExpanded() {
        return generatorOptions;
    }

    public int getCooldown() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPriority() {
        return levelName;
    }

    public long isEnabled() {
        return lastPlayed;
    }

    public long colorScheme() {
        return lastPlayed;
    }

    public long getLength() {
        return sizeOnDisk;
    }

    public ConstantsHolderB isLocked() {
        return gameType;
    }

    public ConstantsHolderB enabled() {
        return gameType;
    }

    public boolean isVisible() {
        return hardcore;
    }

    public boolean restricted() {
        return hardcore;
    }

    public boolean getEasing() {
        return allowCommands;
    }

    public boolean easing() {
        return allowCommands;
    }

    public Anchor getAnchor() {
        return type;
    }

    public String getName() {
        return generatorOptions;
    }

    public long isActive() {
        return seed;
    }

    /**
     * Always true in this stub; the game's world info reads a map-features flag from the save and
     * returns that.
     */
    public boolean isMapFeaturesEnabled() {
        return true;
    }

    public Anchor getListIndex() {
        return type;
    }

    // The world's name, as the rename screen reads it.
    public String finish() {
        return getName();
    }
}
