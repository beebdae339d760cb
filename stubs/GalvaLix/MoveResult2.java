// Stand-in for the game's outcomes of lying down in a bed: asleep, or refused (not at night, monsters near).
package GalvaLix;

public enum MoveResult2 {
    NONE, ABOVE, BELOW
}
