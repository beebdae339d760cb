// Stand-in for the game's light kinds (sky, block): each with the light it has where nothing is stored.
package GalvaLix;

public enum ChunkAccess {
    SKY(15),
    BLOCK(0);

    public final int lightLevel;

    ChunkAccess(int lightLevel) {
        this.lightLevel = lightLevel;
    }
}
