/*
 * Tracks one chunk column, identified by the chunk coordinates held in origin, along with the
 * managers watching it, and batches changed block positions into update packets for them.
 * addDependent and removeDependent maintain the dependents list and each manager's history
 * together; the first add starts a timer, and removing the last one settles the timer and drops
 * this section from the graph's lookup and edge tables. addEdge queues positions and registers the
 * section with the graph's edge tables on the first one. rebuildEdges then chooses a packet by how
 * many positions are queued, propagates it, and resets the queue.
 */
package GalvaLix;

import GalvaLix.net.DataWatcher;
import com.google.common.collect.Lists;

import java.util.List;

import static GalvaLix.RenderGraph.*;

class RenderSection {
    private final List dependents;
    private final ConfigEntry origin;
    /**
     * Holds up to 64 queued block positions, each packed into a short, and only the first
     * edgeCount entries are meaningful.
     */
    private short[] packedEdges;
    private int edgeCount;
    /**
     * Has one bit per 16-block-high slice that received an edge since the last rebuild, so y=70
     * sets bit 4.
     */
    private int columnMask;
    /**
     * Records the clock time from which elapsed time is next credited to the section in
     * attachEdge.
     */
    private long lastUpdate;

    final RenderGraph graph;

    public RenderSection(final RenderGraph clock, final int chunkX, final int chunkZ) {
        graph = clock;
        dependents = Lists.newArrayList();
        packedEdges = new short[64];
        origin = new ConfigEntry(chunkX, chunkZ);
        // Asks the context's cached loader for this column when the section is created, and
        // removeDependent calls load on the same coordinates once the last dependent leaves.
        clock.getContext().cachedLoader.get(chunkX, chunkZ);
    }

    public void addDependent(final AutoWalkModule manager) {
        if (dependents.contains(manager)) {
            RenderGraph.getLogger().debug(
                    StringDecryptor.decrypt("", 1642629339),
                    manager,
                    origin.key,
                    origin.value
            );
        } else {
            // Timing starts only when the list goes from empty to one dependent, so later joins do
            // not restart the elapsed-time count.
            if (dependents.isEmpty()) lastUpdate = getClock(graph).currentTime();

            dependents.add(manager);
            manager.history.add(origin);
        }
    }

    public void removeDependent(final AutoWalkModule manager) {
        if (dependents.contains(manager)) {
            final Chunk2 section = getClock(graph).getSection(origin.key, origin.value);

            // The departing manager receives a packet for the whole section, built with true and a
            // mask of 0, only when profile() reports true.
            if (section.profile()) {
                manager.eventBus.post(new ChunkPacketFactory(section, true, 0));
            }

            dependents.remove(manager);
            manager.history.remove(origin);

            if (dependents.isEmpty()) {
                // Both coordinates are shifted into the non-negative range and packed into one key.
                final long surfaceBlockPos =
                        origin.key + (long) Integer.MAX_VALUE |
                                (origin.value + (long) Integer.MAX_VALUE) << 32;

                attachEdge(section);
                getNodes(graph).getBucket(surfaceBlockPos);
                getLookup(graph).remove(this);

                if (edgeCount > 0) {
                    // The section is only in the edge tables while edges are pending, because
                    // addEdge adds it when edgeCount goes from 0.
                    getEdgeTables(graph).remove(this);
                }

                graph.getContext().cachedLoader.load(origin.key, origin.value);
            }
        }
    }

    public void connect() {
        attachEdge(getClock(graph).getSection(origin.key, origin.value));
    }

    private void attachEdge(final Chunk2 origin) {
        // Adds the time elapsed since lastUpdate to the section's current value, then moves
        // lastUpdate forward so the same interval is never counted twice.
        origin.setLastUpdate(origin.isSneaking()
                + getClock(graph).currentTime() - lastUpdate);
        lastUpdate = getClock(graph).currentTime();
    }

    public void addEdge(final int x, final int y, final int z) {
        if (edgeCount == 0) {
            getEdgeTables(graph).add(this);
        }

        // The column bit is set even when the position buffer is full, so the full-chunk path
        // still knows which slices changed.
        columnMask |= 1 << (y >> 4);

        // If this Section is still getting local edges, attach edge information
        // to the section
        if (edgeCount < 64) {
            // Local x in the top 4 bits, local z in the next 4, y in the low 8.
            final short packed = (short) ((x << 12) | (z << 8) | y);

            // Duplicate positions are dropped, so each packed value appears at most once.
            for (int i = 0; i < edgeCount; ++i) {
                if (packedEdges[i] == packed) {
                    return;
                }
            }

            packedEdges[edgeCount++] = packed;

            return;
        }
    }

    public void propagate(final DataWatcher packet) {
        for (int i = 0; i < dependents.size(); i++) {
            final AutoWalkModule manager = (AutoWalkModule) dependents.get(i);

            // Managers whose history already contains this section's origin are skipped.
            if (manager.history.contains(origin)) continue;

            manager.eventBus.post(packet);
        }
    }

    public void rebuildEdges() {
        if (edgeCount == 0) return;
        // A single edge is sent as a SectionLookup for its world position, where the world x is
        // the local x plus chunkX*16.
        if (edgeCount == 1) {
            final int x = (packedEdges[0] >> 12 & 0xF) + origin.key * 16;
            final int y = packedEdges[0] & 0xFF;
            final int z = (packedEdges[0] >> 8 & 0xF) + origin.value * 16;
            final BlockPos pos = new BlockPos(x, y, z);

            propagate(new SectionLookup(getClock(graph), pos));

            if (getClock(graph).getNodes(pos).getBucket().isEmpty()) {
                sendBlockEntityUpdate(getClock(graph).getNode(pos));
            }
        } else if (edgeCount != 64) {
            propagate(new EdgeTable(
                    edgeCount,
                    packedEdges,
                    getClock(graph).getSection(origin.key, origin.value)
            ));

            for (int i = 0; i < edgeCount; ++i) {
                final int x = (packedEdges[i] >> 12 & 0xF) + origin.key * 16;
                final int y = packedEdges[i] & 0xFF;
                final int z = (packedEdges[i] >> 8 & 0xF) + origin.value * 16;
                final BlockPos pos = new BlockPos(x, y, z);

                if (getClock(graph).getNodes(pos).getBucket().isEmpty()) {
                    sendBlockEntityUpdate(getClock(graph).getNode(pos));
                }
            }
        } else {
            final int worldX = origin.key * 16;
            final int worldZ = origin.value * 16;

            propagate(new ChunkPacketFactory(
                    getClock(graph).getSection(origin.key, origin.value),
                    false, columnMask
            ));

            for (int cy = 0; cy < 16; ++cy) {
                if ((columnMask & (1 << cy)) == 0) {
                    continue;
                }

                // Slice cy covers world heights cy*16 up to cy*16+16, so slice 4 spans 64 to 80.
                final int worldY = cy << 4;
                final List blockEntities =
                        getClock(graph).getSections(
                                worldX, worldY, worldZ, worldX + 16, worldY + 16, worldZ + 16
                        );

                for (int i = 0; i < blockEntities.size(); ++i) {
                    sendBlockEntityUpdate((BlockEntity) blockEntities.get(i));
                }
            }
        }

        // Clearing these values makes the next addEdge treat the section as fresh and register it
        // again.
        edgeCount = 0;
        columnMask = 0;
    }

    private void sendBlockEntityUpdate(final BlockEntity section) {
        if (section == null) {
            return;
        }

        // Entities that return no DataWatcher produce no packet.
        final DataWatcher unrelated = section.dataWatcher();

        if (unrelated == null) {
            return;
        }

        propagate(unrelated);
    }

    static ConfigEntry getOrigin(final RenderSection section) {
        return section.origin;
    }

    static List getDependents(final RenderSection section) {
        return section.dependents;
    }
}
