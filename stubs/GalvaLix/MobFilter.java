// Stand-in for one of the game's entity selectors (the host, not rebuilt): mobs that are alive.
package GalvaLix;

import com.google.common.base.Predicate;

public class MobFilter implements Predicate {
    public boolean apply(Object entity) {
        return entity instanceof AbstractEntityModel && !((Entity) entity).isDead;
    }
}
