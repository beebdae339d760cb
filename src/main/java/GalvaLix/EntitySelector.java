/*
 * Acts as a Guava predicate that accepts only combat-module entities whose enabled setting is off.
 * Accepted entities must also lie within the owner's range, adjusted for sneaking and speed, and
 * be reachable from the owner's eye position.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class EntitySelector implements Predicate {

    final Owner owner;

    EntitySelector(Owner owner) {
        this.owner = owner;
    }

    public boolean isValidTarget(Entity3 possibleTarget) {
        if (!(possibleTarget instanceof AbstractCombatModule)) {
            return false;
        } else if (((AbstractCombatModule) possibleTarget).GameSettings2.enabled) {
            return false;
        } else {
            double range = this.owner.getRange();
            if (possibleTarget.isSneaking())
                range *= 0.800000011920929D;
            if (possibleTarget.hasIndex()) {
                float speed = ((AbstractCombatModule) possibleTarget).getSpeed();
                // The speed is clamped to at least 0.1, so the next step never shrinks the range
                // below 7% of its value at that point.
                if (speed < 0.1F)
                    speed = 0.1F;
                range *= (double) (0.7F * speed);
            }

            // The cheaper distance check runs first, and the reach test runs only for entities
            // already inside the range.
            return possibleTarget.distanceTo(Owner.getEyePosition(this.owner)) > range ? false : ModuleBase.canReach(Owner.getEyePosition(this.owner), (LivingEntity) possibleTarget, false, true);
        }
    }

    @Override
    public boolean apply(Object object) {
        return this.isValidTarget((Entity3) object);
    }
}
