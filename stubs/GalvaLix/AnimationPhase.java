// Stand-in for the game's axis enum (of a facing or a pillar block).
package GalvaLix;

public enum AnimationPhase {
    X, Y, Z;

    public static AnimationPhase fromIndex(int index) {
        return values()[index];
    }

    public static AnimationPhase getByName(String name) {
        for (AnimationPhase axis : values()) {
            if (axis.name().toLowerCase().equals(name)) {
                return axis;
            }
        }
        return null;
    }
}
