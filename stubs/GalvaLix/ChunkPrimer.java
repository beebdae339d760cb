// Stand-in for the game's block buffer of a chunk being generated.
package GalvaLix;

public class ChunkPrimer {
}
