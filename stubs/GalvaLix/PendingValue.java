// Stand-in for the game's set of per-layer vertex buffers a chunk-compile task builds into.
package GalvaLix;

public class PendingValue {
}
