// Stand-in for the game's chat visibility choices.
package GalvaLix;

public enum ChatSettings {
    FULL, SYSTEM, HIDDEN
}
