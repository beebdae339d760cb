// Stand-in for the game's edge-layer modes.
package GalvaLix;

public enum EdgeMode {
    COAST, ISLAND, RANDOM_FLAGS
}
