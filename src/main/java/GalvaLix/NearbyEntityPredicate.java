/*
 * Guava predicate that accepts an AutoWalkModule whose registry value is true and whose distance
 * from the held Center is below 2500; the argument must also be an Entity7.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class NearbyEntityPredicate implements Predicate {
    final Center center;

    NearbyEntityPredicate(Center center) {
        this.center = center;
    }

    public boolean isNearby(AutoWalkModule entityLivingBase) {
        return center.distanceTo((Entity7) entityLivingBase) < 2500.0
                && entityLivingBase.registry.getValue();
    }

    @Override
    public boolean apply(Object entityLivingBase) {
        return this.isNearby((AutoWalkModule) entityLivingBase);
    }
}
