// Stand-in for the game's multi-block-change packet: the places in a chunk whose blocks changed.
package GalvaLix;

import GalvaLix.net.DataWatcher;

public class EdgeTable implements DataWatcher {
    public final short[] changes;
    public final Chunk2 chunk;

    public EdgeTable(int count, short[] changes, Chunk2 chunk) {
        this.changes = java.util.Arrays.copyOf(changes, count);
        this.chunk = chunk;
    }
}
