// Stand-in for the game's flower type: each type belongs to one of the two flower blocks (its kind).
package GalvaLix;

public enum Block2 {
    FIRST(Kind.FIRST),
    SECOND(Kind.SECOND),
    THIRD(Kind.SECOND);

    public enum Kind {
        FIRST,
        SECOND
    }

    private final Kind kind;

    // The type of the kind at the item's metadata; the item's own metadata isn't handed, so its kind's first type.
    public static Block2 getStateOrDefault(Kind kind, Item item) {
        for (Block2 type : values()) {
            if (type.kind == kind) {
                return type;
            }
        }
        return FIRST;
    }

    public String getName() {
        return name().toLowerCase();
    }

    Block2(Kind kind) {
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
