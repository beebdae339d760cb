/*
 * Guava predicate that casts each input to Entity7 and accepts it exactly when its isValid returns
 * true.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class ItemPredicate implements Predicate {
    final Entity5 source;

    ItemPredicate(Entity5 entity) {
        source = entity;
    }

    @Override
    public boolean apply(Object object) {
        return this.matches((Entity7) object);
    }

    public boolean matches(Entity7 entity) {
        return entity.isValid();
    }
}
