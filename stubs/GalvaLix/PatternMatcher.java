// Stand-in for the game's block pattern: a grid of predicates over block-pattern world states.
package GalvaLix;

import com.google.common.base.Predicate;

public class PatternMatcher {
    private final Predicate[][][] predicates;

    public PatternMatcher(Predicate[][][] predicates) {
        this.predicates = predicates;
    }
}
