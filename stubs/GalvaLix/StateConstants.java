// Stand-in for the game's chunk-compile task states.
package GalvaLix;

public enum StateConstants {
    PENDING, COMPLETE, READY
}
