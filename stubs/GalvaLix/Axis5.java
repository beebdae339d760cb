// Stand-in for the game's log axis (along x, y, z, or bark all round).
package GalvaLix;

public enum Axis5 {
    X,
    Y,
    Z,
    NONE
}
