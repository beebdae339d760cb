/*
 * Drives a young villager (negative age) as a priority-1 module. shouldActivate picks the closest
 * other young, non-trading villager, or at least needs a random position to exist. activate starts
 * a 1000-step cooldown that keeps isEnabled true. apply counts the cooldown down and steers
 * navigation, and deactivate clears the moving flag and the target.
 */
package GalvaLix;

import java.util.List;

/*
Occasionally makes a young villager follow the nearest other young villager
within 6/3/6 blocks, or walk to a random nearby position if there is none.
 */

public class NearestTargetFinder extends AbstractModule {

    public NearestTargetFinder(EntityVillager villager, double range) {
        this.owner = villager;
        this.range = range;
        this.setPriority(1);
    }

    @Override
    public boolean shouldActivate() {
        if (this.owner.getAge() >= 0) {
            return false;
        } else if (this.owner.getRandom().nextInt(400) != 0) {
            return false;
        } else {
            List<EntityVillager> list = this.owner.world.getEntitesOfClassInBox(EntityVillager.class, this.owner.getBoundingBox().inflate(6.0D, 3.0D, 6.0D));
            double d0 = Double.MAX_VALUE;

            for(EntityVillager villagerentity1 : list) {
                if (villagerentity1 != this.owner && !villagerentity1.isTrading() && villagerentity1.getAge() < 0) {
                    double d1 = villagerentity1.distanceTo(this.owner);
                    // Because of <=, a later villager at exactly the same distance replaces an
                    // earlier one.
                    if (d1 <= d0) {
                        d0 = d1;
                        this.target = villagerentity1;
                    }
                }
            }

            if (this.target == null) {
                // This position is only checked for null here; apply searches again for the
                // position it actually walks to.
                Vec34 Vector3d = PositionFinder.findPosition(this.owner, 16, 3);
                if (Vector3d == null) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public boolean isEnabled() {
        // After activate sets the cooldown to 1000, this stays true for 1000 apply calls unless
        // the module is deactivated first.
        return this.cooldown > 0;
    }

    @Override
    public void activate() {
        if(this.target!=null){
            this.owner.setMoving(true);
        }
        this.cooldown = 1000;
    }

    @Override
    public void deactivate() {
        this.owner.setMoving(false);
        this.target = null;
    }

    private EntityVillager owner;
    private double range;
    private Entity2 target;
    private int cooldown;

    @Override
    public void apply() {
        --this.cooldown;
        if (this.target != null) {
            // Only move towards the target while it is more than 4 blocks away.
            if (this.owner.distanceTo(this.target) > 4.0D) {
                this.owner.getNavigation().moveTo(target, range);
            }
        } else if (this.owner.getNavigation().isDone()) {
            Vec34 Vector3d = PositionFinder.findPosition(this.owner, 16, 3);
            if (Vector3d == null) {
                return;
            }
            this.owner.getNavigation().moveTo(Vector3d.x, Vector3d.y, Vector3d.z, this.range);
        }
    }
}
