/*
 * Guava predicate that matches a ClipPolygon whose getCount() is below four; apply casts its input
 * unchecked.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class SmallPolygonFilter
implements Predicate {
    public boolean isSmall(ClipPolygon polygon) {
        if (polygon.getCount() < 4) {
            return true;
        }
        return false;
    }

    @Override
    public boolean apply(Object input) {
        return this.isSmall((ClipPolygon)input);
    }
}
