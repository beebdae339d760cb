// Stand-in for the game's options, under the name the network code reads them by.
package GalvaLix;

public class ChunkSource {
    public boolean useNativeTransport;

    public boolean MoveState() {
        return useNativeTransport;
    }
}
