// Stand-in for the game's block material: solid, liquid and replaceable flags.
package GalvaLix;

public class Material4 {
    public static final Material4 AIR = new Material4(false, false, true);
    public static final Material4 WATER = new Material4(false, true, true);
    public static final Material4 ROCK = new Material4(true, false, false);
    public static final Material4 STONE = ROCK;
    public static final Material4 DEFAULT = ROCK;
    public static final Material4 instance = AIR;

    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;

    public Material4(boolean solid, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isLiquid() {
        return liquid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
