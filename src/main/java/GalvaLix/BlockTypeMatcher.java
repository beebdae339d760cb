/*
 * Wraps a target so it can be used as a Guava Predicate: apply casts its argument and passes it to
 * matches, which compares the argument's block with the target by identity.
 */
package GalvaLix;

import com.google.common.base.Predicate;

public class BlockTypeMatcher implements Predicate {
    private final BlockState target;

    private BlockTypeMatcher(BlockState t) {
        this.target = t;
    }

    public static BlockTypeMatcher of(BlockState t) {
        return new BlockTypeMatcher(t);
    }

    public boolean matches(BlockState3 state) {
        // A null state never matches.
        if (state == null) return false;
        if (state.getBlock() == target) return true;
        return false;
    }

    @Override
    public boolean apply(Object o) {
        // An argument that is not a BlockState3 makes the cast throw ClassCastException.
        return matches((BlockState3) o);
    }
}
