/*
 * A Guava predicate that accepts Direction values holding at least four points.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class MinPointsPredicate implements Predicate
{
    public boolean hasAtLeastFourPoints(Direction poly)
    {
        return poly.getPointCount() >= 4;
    }

    @Override
    public boolean apply(Object input)
    {
        // A non-Direction input throws ClassCastException.
        return this.hasAtLeastFourPoints((Direction)input);
    }
}
