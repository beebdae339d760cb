// Stand-in for the game's golem-head test: the state is of a pumpkin block.
package GalvaLix;

import com.google.common.base.Predicate;

public class PatternHeadPredicate implements Predicate {
    @Override
    public boolean apply(Object state) {
        return state != null && ((BlockState3) state).getBlock() instanceof TrailParticleRenderer;
    }
}
