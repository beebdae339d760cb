// Stand-in for the game's selector filter on an entity's pitch, in degrees between a least and a most (wrapping).
package GalvaLix;

import com.google.common.base.Predicate;

public class PositionPredicate implements Predicate<Entity> {
    private final int min;
    private final int max;

    public PositionPredicate(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean apply(Entity entity) {
        int angle = ComponentUtil.wrapDegrees((int) Math.floor(entity.rotationPitch));
        return min > max ? angle >= min || angle <= max : angle >= min && angle <= max;
    }
}
