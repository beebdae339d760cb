// Stand-in for the game's nether-fortress piece weight: a piece kind, its weight, how many may be placed (0: any), and
// whether it may follow itself.
package GalvaLix;

public class VillagePieceType {
    public final Class pieceClass;
    public final int weight;
    public final int max;
    public final boolean repeats;
    public int count;

    public VillagePieceType(Class type, int weight, int max, boolean repeats) {
        this.pieceClass = type;
        this.weight = weight;
        this.max = max;
        this.repeats = repeats;
    }

    public VillagePieceType(Class type, int weight, int max) {
        this(type, weight, max, false);
    }

    public boolean canAdd() {
        return max == 0 || count < max;
    }
}
