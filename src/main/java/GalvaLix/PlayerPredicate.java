/*
 * Guava predicate accepting an entity only if it is visible and is neither riding nor carrying a
 * rider.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class PlayerPredicate
implements Predicate {
    PlayerPredicate() {
    }

    public boolean isValidPlayer(Entity7 player) {
        if (!player.isVisible()) return false;
        if (player.ridingEntity != null) return false;
        if (player.rider != null) return false;
        return true;
    }

    @Override
    public boolean apply(Object input) {
        // Any input that is not an Entity7 throws ClassCastException.
        return this.isValidPlayer((Entity7)input);
    }
}
