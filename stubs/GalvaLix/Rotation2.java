// Stand-in for the game's log axis under the name the first log block uses (along y, x, z, or bark all round).
package GalvaLix;

public enum Rotation2 {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
