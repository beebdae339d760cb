// Stand-in for the game's huge-mushroom part: which faces of a cap or stem block show the outside; its metadata.
package GalvaLix;

public enum Kind {
    NORTH_WEST(1), NORTH(2), NORTH_EAST(3), WEST(4), CENTER(5), EAST(6), SOUTH_WEST(7), SOUTH(8), SOUTH_EAST(9), STEM(10),
    ALL_INSIDE(0), ALL_OUTSIDE(14), ALL_STEM(15);

    private final int id;

    Kind(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Kind fromIndex(int meta) {
        for (Kind kind : values()) {
            if (kind.id == meta) {
                return kind;
            }
        }
        return ALL_INSIDE;
    }
}
