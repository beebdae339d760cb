// Stand-in for the game's marker of animals (the host, not rebuilt): entities counted as passive creatures.
package GalvaLix;

public interface EntityFilter {
}
