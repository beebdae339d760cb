// Stand-in for the game's block offset kinds: in place, or shifted by a random amount from its position (the last one
// in height too).
package GalvaLix.model;

public enum CreativeTab {
    SOLID, TRANSLUCENT
}
