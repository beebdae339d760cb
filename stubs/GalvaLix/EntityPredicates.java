// Stand-in for the game's common entity filters.
package GalvaLix;

import com.google.common.base.Predicate;

public class EntityPredicates {
    public static final Predicate<Entity> ANY = entity -> !entity.isDead;
}
