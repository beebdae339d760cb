// Stand-in for the game's selector filter that keeps players only (for every selector but the all-entities one).
package GalvaLix;

import com.google.common.base.Predicate;

public class AnyEntityPredicate implements Predicate<Entity> {
    @Override
    public boolean apply(Entity entity) {
        return entity instanceof PlayerEntity;
    }
}
