// Stand-in for the game's mob spawn categories (monsters, animals, water and ambient creatures).
package GalvaLix;

public enum ChunkPos {
    MONSTER,
    CREATURE,
    WATER_CREATURE,
    AMBIENT
}
