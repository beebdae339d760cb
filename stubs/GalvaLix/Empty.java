// Stand-in for the game's double-plant halves: the lower half (FULL) and the upper one (EMPTY).
package GalvaLix;

public enum Empty {
    FULL, EMPTY
}
