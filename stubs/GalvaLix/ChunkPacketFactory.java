// Stand-in for the game's chunk-data packet, named by the client's play handler (EventListener2) and sent by the
// server's chunk watcher.
package GalvaLix;

public class ChunkPacketFactory implements GalvaLix.net.DataWatcher {
    public ChunkPacketFactory() {
    }

    // A chunk's data: whole, or the sections of a mask.
    public ChunkPacketFactory(Chunk2 chunk, boolean whole, int sections) {
    }
}
