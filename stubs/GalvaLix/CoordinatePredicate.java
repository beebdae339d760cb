// Stand-in for the game's selector filter on a player's experience level, between a least and a most (-1: any).
package GalvaLix;

import com.google.common.base.Predicate;

public class CoordinatePredicate implements Predicate<Entity> {
    private final int min;
    private final int max;

    public CoordinatePredicate(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean apply(Entity entity) {
        if (!(entity instanceof PlayerEntity)) {
            return false;
        }
        int level = ((PlayerEntity) entity).experienceLevel;
        return (min < 0 || level >= min) && (max < 0 || level <= max);
    }
}
