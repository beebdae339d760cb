// Stand-in for the game's block-pattern cell test: a test of the block state in the cell.
package GalvaLix;

import com.google.common.base.Predicate;

public class KeyHelper {
    public static Predicate of(Predicate state) {
        return cell -> state.apply(((BlockWorldState) cell).getState());
    }
}
