// Stand-in for the game's operating-system enum.
package GalvaLix;

public enum DisplayState2 {
    WINDOWS, MAC, LINUX, SOLARIS, UNKNOWN
// Stand-in for the game's operating-system kinds.
package GalvaLix;

public enum DisplayState2 {
    LINUX, SOLARIS, WINDOWS, MAC, UNKNOWN
}
