// Stand-in for the game's operating-system kinds.
package GalvaLix;

public enum DisplayState2 {
    LINUX, SOLARIS, WINDOWS, MAC, UNKNOWN
}
