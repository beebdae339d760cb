/*
 * Chooses chunks at random and builds a SpawnSpot for each one chosen, using the shared search key
 * and rng. The map constructor may override the per-chunk chance from one configured entry.
 */
package GalvaLix;

import java.util.Map;
import java.util.Set;

public class RandomChanceRule extends BasePopulator {
    private double chance = 0.004;

    public RandomChanceRule() {
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", 372725650);
    }

    public RandomChanceRule(Map map) {
        for (Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
            if (!((String) e.getKey()).equals(StringDecryptor.decrypt("", -159935227))) continue;
            this.chance = MathHelper.parseOrDefault((String) e.getValue(), this.chance);
        }
    }

    @Override
    protected boolean isValidChunk(int x, int z) {
        // Both draws must pass. At (0,0) the distance is 0, so nextInt(80) never succeeds. At
        // distance 40, half its values succeed, and from 80 outward it always succeeds.
        if (this.rng.nextDouble() < this.chance && this.rng.nextInt(80) < Math.max(Math.abs(x), Math.abs(z))) {
            return true;
        }
        return false;
    }

    @Override
    protected Populator createPopulator(int x, int z) {
        return new SpawnSpot(this.searchKey, this.rng, x, z);
    }
}
