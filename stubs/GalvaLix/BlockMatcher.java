// Stand-in for the game's block-state test under the name the mob head uses: see StateMatcher.
package GalvaLix;

import com.google.common.base.Predicate;

public class BlockMatcher {
    public static Predicate of(Block block) {
        return StateMatcher.of(block);
    }
}
