/*
 * Guava predicate that accepts an Entity whose name equals the given name, or, when inverted is
 * true, an Entity whose name differs.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class NameMatchPredicate implements Predicate {
    private final String name;
    private final boolean inverted;

    NameMatchPredicate(String name, boolean inverted) {
        this.name = name;
        this.inverted = inverted;
    }

    public boolean matches(Entity player) {
        return player.getName().equals(this.name) ^ inverted;
    }

    @Override
    public boolean apply(Object player) {
        return this.matches((Entity) player);
    }
}
