// Stand-in for the game's selector filter on distance from the selector's origin, between a least and a most radius.
package GalvaLix;

import com.google.common.base.Predicate;

public class DistancePredicate implements Predicate<Entity> {
    private final BlockPos origin;
    private final int min;
    private final int minSq;
    private final int max;
    private final int maxSq;

    public DistancePredicate(BlockPos origin, int min, int minSq, int max, int maxSq) {
        this.origin = origin;
        this.min = min;
        this.minSq = minSq;
        this.max = max;
        this.maxSq = maxSq;
    }

    @Override
    public boolean apply(Entity entity) {
        double distance = entity.getDistance(origin);
        return (min < 0 || distance >= minSq) && (max < 0 || distance <= maxSq);
    }
}
