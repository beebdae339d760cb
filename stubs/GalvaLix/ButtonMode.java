// Stand-in for the game's policy for a server's resource pack: ask, accept, or refuse.
package GalvaLix;

public enum ButtonMode {
    TOGGLE, HOLD, PRESS
}
