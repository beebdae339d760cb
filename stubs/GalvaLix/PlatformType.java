// Stand-in for the game's operating-system kinds.
package GalvaLix;

public enum PlatformType {
    LINUX, SOLARIS, WINDOWS, MACOS, UNKNOWN
}
