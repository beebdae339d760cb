// Stand-in for the game's chat visibility option values.
package GalvaLix;

public enum ChatSettings {
    FULL, SYSTEM, HIDDEN
}
