// Stand-in for the game's player chunk map: the chunks players watch, each with its watchers, and the block changes
// gathered in them, sent to the watchers on each update.
package GalvaLix;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RenderGraph {
    private static final Logger LOGGER = LogManager.getLogger();
    private final World world;
    private final Sections sections = new Sections();
    private final List watched = new ArrayList(), changed = new ArrayList();

    public RenderGraph(World world) {
        this.world = world;
    }

    public World getContext() {
        return world;
    }

    static Logger getLogger() {
        return LOGGER;
    }

    // The map's parts, as its chunk entries reach them.
    static World getClock(RenderGraph graph) {
        return graph.world;
    }

    static Sections getNodes(RenderGraph graph) {
        return graph.sections;
    }

    static List getLookup(RenderGraph graph) {
        return graph.watched;
    }

    static List getEdgeTables(RenderGraph graph) {
        return graph.changed;
    }

    private static long key(int chunkX, int chunkZ) {
        return chunkX + (long) Integer.MAX_VALUE | chunkZ + (long) Integer.MAX_VALUE << 32;
    }

    public void addPlayer(AutoWalkModule player, int chunkX, int chunkZ) {
        RenderSection section = sections.get(key(chunkX, chunkZ));
        if (section == null) {
            section = new RenderSection(this, chunkX, chunkZ);
            sections.put(key(chunkX, chunkZ), section);
            watched.add(section);
        }
        section.addDependent(player);
    }

    public void removePlayer(AutoWalkModule player, int chunkX, int chunkZ) {
        RenderSection section = sections.get(key(chunkX, chunkZ));
        if (section != null) {
            section.removeDependent(player);
        }
    }

    public void markBlockForUpdate(BlockPos pos) {
        RenderSection section = sections.get(key(pos.getX() >> 4, pos.getZ() >> 4));
        if (section != null) {
            section.addEdge(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
        }
    }

    public void update() {
        for (Object section : new ArrayList(changed)) {
            ((RenderSection) section).rebuildEdges();
        }
        changed.clear();
    }

    static class Sections extends HashMap<Long, RenderSection> {
        RenderSection getBucket(long key) {
            return remove(key);
        }
    }
}
