// Stand-in for the game's local difficulty (the host, not rebuilt): how hard the place a mob spawns at is, from 0 to 1.
package GalvaLix;

public class SpawnContext {
    private final Handle difficulty;

    public SpawnContext(Handle difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * The game also counts world age, time spent in the chunk and moon phase.
     */
    public float getDifficultyFactor() {
        return this.difficulty == Handle.HARD ? 1.0F : this.difficulty == Handle.NORMAL ? 0.5F : 0.0F;
    }
}
