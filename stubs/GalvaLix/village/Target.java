// Stand-in for the game's village (the host, not rebuilt), under the name the iron golem gives it: its centre, its
// radius, and what its villagers think of each player.
package GalvaLix.village;

import GalvaLix.BlockPos;
import java.util.HashMap;
import java.util.Map;

public class Target {
    private final BlockPos center;
    private final int radius;
    private final Map<String, Integer> reputation = new HashMap<>();

    public Target(BlockPos center, int radius) {
        this.center = center;
        this.radius = radius;
    }

    public BlockPos getPos() {
        return this.center;
    }

    public int getCount() {
        return this.radius;
    }

    public int handleInput(String player, int change) {
        // Unbounded here; the game clamps reputation to -30 through 10.
        int value = this.reputation.getOrDefault(player, 0) + change;
        this.reputation.put(player, value);
        return value;
    }
}
