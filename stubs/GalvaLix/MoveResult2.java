// Stand-in for the game's outcomes of lying down in a bed: done, not now (daytime), not safe (monsters near).
package GalvaLix;

public enum MoveResult2 {
    NONE,
    ABOVE,
    BELOW
}
