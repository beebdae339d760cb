// Stand-in for the game's biome temperature category (ocean, cold, medium, warm).
package GalvaLix;

public enum PieceType {
    STAIRS,
    COLD,
    MEDIUM,
    WARM
}
