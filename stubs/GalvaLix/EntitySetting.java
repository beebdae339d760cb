// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that targets the nearest entity of a kind
// that its target filter (the first commit's TargetPredicate) lets through.
package GalvaLix;

import com.google.common.base.Predicate;
import java.util.List;

public class EntitySetting extends AbstractModule {
    // The mob that the goal finds a target for.
    protected final EntityRef Options;
    private final Class type;
    private final Predicate selector;

    public EntitySetting(EntityRef mob, Class type, boolean checkSight) {
        this(mob, type, 10, checkSight, false, null);
    }

    public EntitySetting(EntityRef mob, Class type, int chance, boolean checkSight, boolean nearbyOnly, Predicate filter) {
        this.Options = mob;
        this.type = type;
        this.selector = new TargetPredicate(this, filter, mob);
    }

    // Looks for the nearest fitting entity within the follow range and makes it the mob's target.
    public boolean shouldActivate() {
        double range = random(this);
        List found = this.Options.world.getEntitiesOfClassInBox(this.type, this.Options.getBoundingBox().expand(range, 4.0, range), this.selector);
        Entity5 nearest = null;
        for (Object entity : found) {
            if (entity instanceof Entity5 && (nearest == null || this.Options.distanceTo((Entity) entity) < this.Options.distanceTo(nearest))) {
                nearest = (Entity5) entity;
            }
        }
        if (nearest != null) {
            this.Options.setAttackTarget(nearest);
        }
        // Always false, so the goal never starts; unlike the game's, it sets the target itself
        // when one is found.
        return false;
    }

    // How far the goal looks, and whether an entity may be targeted at all.
    static double random(EntitySetting goal) {
        return 16.0;
    }

    static boolean random(EntitySetting goal, Entity2 target, boolean includeInvulnerable) {
        return target != goal.Options && ModuleBase.canReach(goal.Options, target, includeInvulnerable, false);
    }
}
