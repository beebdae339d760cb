// Stand-in for the game's options (GameSettings); ChunkSource is its other name.
package GalvaLix;

public class GameSettings {
}
