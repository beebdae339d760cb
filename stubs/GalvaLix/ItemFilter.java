// Stand-in for one of the game's entity selectors (the host, not rebuilt): entities with an inventory that are alive.
package GalvaLix;

import com.google.common.base.Predicate;

public class ItemFilter implements Predicate {
    public boolean apply(Object entity) {
        return entity instanceof Inventory && !((Entity) entity).isDead;
    }
}
