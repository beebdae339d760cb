// Stand-in for the game's item use actions (the host, not rebuilt): how a held item is used.
package GalvaLix;

public enum Layer {
    DEFAULT, BLOCK, BOW
}
