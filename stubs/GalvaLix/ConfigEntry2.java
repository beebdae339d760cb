// Stand-in for the game's render chunk under the name the chunk upload task gives it: see chunk.GalvaLix.Entity.
package GalvaLix;

public class ConfigEntry2 extends chunk.GalvaLix.Entity {
}
