// Stand-in for the game's selector filter on a player's game mode.
package GalvaLix;

import com.google.common.base.Predicate;

public class EntityIdPredicate implements Predicate<Entity> {
    private final int mode;

    public EntityIdPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean apply(Entity entity) {
        return entity instanceof PlayerEntity && ((PlayerEntity) entity).gameMode.getIndex() == mode;
    }
}
