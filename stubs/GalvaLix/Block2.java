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

    Block2(Kind kind) {
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
