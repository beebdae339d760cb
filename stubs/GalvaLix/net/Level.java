// Stand-in for the game's multi-block-change packet, as its change entries read it: the chunk whose blocks changed.
package GalvaLix.net;

import GalvaLix.PackedPos;

public class Level {
    private PackedPos chunk;

    public static PackedPos getChunk(Level packet) {
        return packet.chunk;
    }
}
