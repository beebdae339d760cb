// Stand-in for one of the game's entity selectors (the host, not rebuilt): players that are alive.
package GalvaLix;

import com.google.common.base.Predicate;

public class PlayerFilter implements Predicate {
    public boolean apply(Object entity) {
        return entity instanceof PlayerEntity && !((Entity) entity).isDead;
    }
}
