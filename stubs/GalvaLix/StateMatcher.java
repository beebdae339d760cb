// Stand-in for the game's block-state test: the state is of the given block.
package GalvaLix;

import com.google.common.base.Predicate;

public class StateMatcher {
    public static Predicate of(Block block) {
        return state -> state != null && ((BlockState3) state).getBlock() == block;
    }
}
