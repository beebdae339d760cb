// Stand-in for the game's block render layers.
package GalvaLix;

public enum ArrayBufferKind {
    DEFAULT, BLOCK, MODEL
}
