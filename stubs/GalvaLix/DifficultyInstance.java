// Stand-in for the game's local difficulty at a place, handed to a mob at its first spawn.
package GalvaLix;

public class DifficultyInstance {
}
