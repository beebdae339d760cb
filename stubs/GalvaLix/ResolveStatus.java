// Stand-in for the game's chunk-compile task kinds: rebuild a chunk, or re-sort its translucent faces.
package GalvaLix;

public enum ResolveStatus {
    RESOLVED, RESORT
}
