// Stand-in for the game's double-plant kinds under the name the double plant reads them by (GalvaLix.Facing is the
// facing): a tall flower by default, the double grass and fern (NONE and UP), and three more tall flowers.
package GalvaLix.plant;

public enum Facing {
    DEFAULT, LILAC, NONE, UP, ROSE, PEONY;

    public int getHorizontalIndex() {
        return ordinal();
    }

    public static Facing byIndex(int index) {
        // Out-of-range indexes wrap here and negatives throw; the game falls back to the first
        // kind.
        return values()[index % values().length];
    }
}
