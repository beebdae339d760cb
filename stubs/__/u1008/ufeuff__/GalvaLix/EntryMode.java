// Stand-in for the game's scoreboard-objective display kinds: a number or hearts.
package __.u1008.ufeuff__.GalvaLix;

public enum EntryMode {
    INTEGER,
    HEARTS
}
