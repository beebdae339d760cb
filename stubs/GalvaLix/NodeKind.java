// Stand-in for the game's block-entity lookup modes: make one at once, queue it, or only look.
package GalvaLix;

public enum NodeKind {
    IMMEDIATE,
    QUEUED,
    CHECK
}
