// Stand-in for the game's stem facing filter: any facing but down.
package GalvaLix;

import com.google.common.base.Predicate;

public class MaterialFilter implements Predicate {
    @Override
    public boolean apply(Object facing) {
        return facing != Facing.DOWN;
    }
}
