// Stand-in for the game's error for a model whose parent chain loops.
package client.core.base.GalvaLix;

public class CycleException extends RuntimeException {
}
