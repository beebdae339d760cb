// Stand-in for the game's village start: the well the village grows from, with the biome provider, the piece weights,
// the roads and buildings still to grow, the village's size and whether it stands in the desert.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GenContext extends ConeTree {
    public TileSampler space;
    public List entries;
    public TreeEntry lastEntry;
    public int maxDepth;
    public boolean enabled;
    public final List frontier = new ArrayList(), backlog = new ArrayList(), branchPieces = frontier, nestedPieces = backlog;

    public GenContext() {
    }

    public GenContext(TileSampler space, int type, Random random, int x, int z, List entries, int maxDepth) {
        super(null, type, random, x, z);
        this.space = space;
        this.entries = entries;
        this.maxDepth = maxDepth;
        this.enabled = space.sampleAt(new BlockPos(x, 0, z)) == AbstractTintSource.ready;
        setEnabled(enabled);
    }

    public TileSampler getSpace() {
        return space;
    }
}
