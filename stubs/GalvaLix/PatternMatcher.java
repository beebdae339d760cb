// Stand-in for the game's block pattern: a grid of predicates over block-pattern world states.
package GalvaLix;

import GalvaLix.pattern.FeatureModule10;
import com.google.common.base.Predicate;

public class PatternMatcher {
    private static final Direction2[] SIDES = {Direction2.NORTH, Direction2.EAST, Direction2.SOUTH, Direction2.WEST};
    private final Predicate[][][] predicates;

    public PatternMatcher(Predicate[][][] predicates) {
        this.predicates = predicates;
    }

    public FeatureModule10 match(World world, BlockPos pos) {
        return get(world, pos);
    }

    public int getWidth() {
        return primaryValue();
    }

    public int getHeight() {
        return size();
    }

    public int size() {
        return predicates[0].length;
    }

    public int primaryValue() {
        return predicates[0][0].length;
    }

    // The match that covers pos, upright, with its rows running along any horizontal side; null when none does.
    public FeatureModule10 get(World world, BlockPos pos) {
        // The game tries every pair of non-parallel facings; this stub tries only upright matches
        // turned to four horizontal sides.
        for (Direction2 right : SIDES) {
            for (int x = 0; x < primaryValue(); x++) {
                for (int y = 0; y < size(); y++) {
                    for (int z = 0; z < predicates.length; z++) {
                        FeatureModule10 match = new FeatureModule10(world, pos, right, x, y, z);
                        if (matches(match)) {
                            return match;
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(FeatureModule10 match) {
        for (int z = 0; z < predicates.length; z++) {
            for (int y = 0; y < size(); y++) {
                for (int x = 0; x < primaryValue(); x++) {
                    if (!predicates[z][y][x].apply(match.get(x, y, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
