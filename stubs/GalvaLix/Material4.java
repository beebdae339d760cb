// Stand-in for the game's block material: map colour and solid, liquid and replaceable flags; the materials the blocks name.
package GalvaLix;

public class Material4 {
    public static final Material4 ICE = new Material4(true, false, false), EMPTY = new Material4(false, false, true);

    public boolean blocksMovement() {
        return isSolid();
    }

    public static final Material4 cache = new Material4(true, false, false);
    public static final Material4 damage = new Material4(true, false, false);
    public static final Material4 Blocks4 = new Material4(true, false, false);
    public static final Material4 AIR = new Material4(false, false, true);
    public static final Material4 WATER = new Material4(false, true, true), LAVA = new Material4(false, true, true), ALLOWED = WATER;
    public static final Material4 ROCK = new Material4(true, false, false);
    public static final Material4 STONE = ROCK;
    public static final Material4 DEFAULT = ROCK;
    public static final Material4 instance = AIR;
    public static final Material4 state = ROCK;
    public static final Material4 MATERIAL = ROCK;
    public static final Material4 MAP_COLOR = ROCK;
    public static final Material4 DEFAULT_MATERIAL = ROCK;
    public static final Material4 WOOD = new Material4(true, false, false);
    public static final Material4 LEAVES = new Material4(true, false, false);
    public static final Material4 NONE = WOOD;
    public static final Material4 secondaryValue = WOOD;
    public static final Material4 enabled = ROCK;
    public static final Material4 decoration = new Material4(false, false, false);
    public static final Material4 material = new Material4(true, false, false), SOLID = new Material4(true, false, false);

    private final HitboxOwner color;
    private final boolean solid;
    private final boolean liquid;
    private boolean replaceable;

    public Material4(boolean solid, boolean liquid, boolean replaceable) {
        this.color = HitboxOwner.DEFAULT;
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public Material4(HitboxOwner color) {
        this.color = color;
        this.solid = true;
        this.liquid = false;
        this.replaceable = false;
    }

    public HitboxOwner updateQuality() {
        return color;
    }

    public HitboxOwner describe() {
        return color;
    }

    protected Material4 setReplaceable() {
        this.replaceable = true;
        return this;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isLiquid() {
        return liquid;
    }

    public boolean isOpaque() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public boolean getY() {
        return isReplaceable();
    }
}
