/*
 * A Guava predicate that passes an entity only if the optional wrapped predicate accepts it and
 * the entity is not an AuraModule. An AbstractCombatModule must also be within a scaled distance
 * of the stored EntityRef. Every entity that passes these checks is then judged by
 * EntitySetting.random(setting, entity, false).
 */
package GalvaLix;

import app.game.mod.GalvaLix.AuraModule;
import com.google.common.base.Predicate;

class TargetPredicate
implements Predicate {
    final EntitySetting random;
    private final Predicate Minecraft;
    private final EntityRef ConfigDefaults;

    TargetPredicate(EntitySetting util, Predicate predicate, EntityRef ref) {
        this.random = util;
        this.Minecraft = predicate;
        this.ConfigDefaults = ref;
    }

    public boolean random(Entity2 entity) {
        // A null wrapped predicate adds no filter.
        if (this.Minecraft != null && !this.Minecraft.apply(entity)) {
            return false;
        }
        if (entity instanceof AuraModule) {
            return false;
        }
        if (entity instanceof AbstractCombatModule) {
            // The allowed distance is scaled down by the entity's state before comparing
            double distance = EntitySetting.random(this.random);
            if (entity.isSneaking()) {
                // Sneaking cuts the range to 80%.
                distance *= 0.800000011920929;
            }
            if (entity.hasIndex()) {
                float cooldown = ((AbstractCombatModule)entity).getAttackCooldown();
                // The clamp keeps the factor 0.7 * cooldown at 0.07 or more. For example, a base
                // of 16 with sneaking and a cooldown of 0.5 gives 16 * 0.8 * 0.35 = 4.48.
                if (cooldown < 0.1f) {
                    cooldown = 0.1f;
                }
                distance *= (double)(0.7f * cooldown);
            }
            // The ref is cast to Entity3 on every call.
            if (entity.getDistanceToEntity((Entity3)this.ConfigDefaults) > distance) {
                return false;
            }
        }
        return EntitySetting.random(this.random, entity, false);
    }

    @Override
    public boolean apply(Object object) {
        // A non-Entity2 argument throws ClassCastException.
        return this.random((Entity2)object);
    }
}
