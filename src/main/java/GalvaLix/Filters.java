/*
 * Exposes four shared Guava predicates, each created once when the class loads; they are
 * raw-typed, so inputs are not type-checked.
 */
package GalvaLix;

import com.google.common.base.Predicate;

public final class Filters {
    public static final Predicate PLAYER = new PlayerFilter();
    public static final Predicate VALID_PLAYER = new PlayerPredicate();
    public static final Predicate MOB = new MobFilter();
    public static final Predicate ITEM = new ItemFilter();
}
