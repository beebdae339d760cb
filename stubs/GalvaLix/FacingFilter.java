// Stand-in for the game's filter a comparator picks item frames by: those facing its way.
package GalvaLix;

public class FacingFilter implements com.google.common.base.Predicate {
    private final Direction2 facing;

    public FacingFilter(Object comparator, Direction2 facing) {
        this.facing = facing;
    }

    @Override
    public boolean apply(Object entity) {
        return entity instanceof Buffer && ((Buffer) entity).facing == facing;
    }
}
