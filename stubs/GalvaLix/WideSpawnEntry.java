// Stand-in for the game's stronghold piece weight that allows its piece only deeper than depth 4.
package GalvaLix;

public class WideSpawnEntry extends TreeEntry {
    public WideSpawnEntry(Class type, int weight, int limit) {
        super(type, weight, limit);
    }

    @Override
    public boolean isWithin(int depth) {
        return super.isWithin(depth) && depth > 4;
    }
}
