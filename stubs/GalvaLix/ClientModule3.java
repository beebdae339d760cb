// Stand-in for the game's spawn placement kinds (the host, not rebuilt): on the ground, or in water.
package GalvaLix;

public enum ClientModule3 {
    INSTANCE, SECONDARY_INSTANCE
}
