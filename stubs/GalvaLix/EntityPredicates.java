// Stand-in for the game's common entity filters.
package GalvaLix;

import com.google.common.base.Predicate;

public class EntityPredicates {
    public static final Predicate<Entity> entitySelector = entity -> !entity.isDead;
    public static final Predicate<Entity> inventorySelector = entity -> !entity.isDead && entity instanceof Inventory;

    public static final Predicate<Entity> ANY = entity -> !entity.isDead;
}
