// Stand-in for the game's block variant values (wood and slab kinds): metadata index, name and map colour.
package GalvaLix;

public enum Direction {
    DEFAULT, DOWN, UP, NORTH, SOUTH, WEST, EAST, NONE;

    public int getIndex() {
        return ordinal();
    }

    public int getPointCount() {
        return ordinal();
    }

    public int getCount() {
        return ordinal();
    }

    public int size() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase();
    }

    public String getLabel() {
        return getName();
    }

    public HitboxOwner getHitbox() {
        return HitboxOwner.DEFAULT;
    }

    public HitboxOwner getAxis() {
        return HitboxOwner.DEFAULT;
    }

    public static Direction fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : DEFAULT;
    }

    public int getMeta() {
        return ordinal();
    }

    // The kind's metadata and its map colour, under the names the second log block reads them by.
    public int getHorizontalIndex() {
        return ordinal();
    }

    public HitboxOwner getOpposite() {
        return getHitbox();
    }
}
