// Stand-in for the game's options under another name: see ChunkSource.
package GalvaLix;

public class GameSettings extends ChunkSource {
}
