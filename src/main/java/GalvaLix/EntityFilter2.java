/*
 * Guava predicate passing only visible Entity5 instances whose accepts call, given the target
 * stack's size, returns null.
 */
package GalvaLix;

import com.google.common.base.Predicate;

public class EntityFilter2 implements Predicate {
    private final ItemStack target;

    public EntityFilter2(ItemStack target) {
        this.target = target;
    }

    public boolean matches(Entity7 entity) {
        if (!entity.isVisible()) {
            return false;
        }
        if (!(entity instanceof Entity5)) {
            return false;
        }
        Entity5 candidate = (Entity5)entity;
        // Past that null check, AbstractEntityModel needs isActive, ModuleEntity always passes,
        // and other Entity5 types pass only as PlayerEntity.
        return candidate.accepts(AbstractEntityModel.getSize(target)) != null ? false : candidate instanceof AbstractEntityModel ? ((AbstractEntityModel)candidate).isActive() : candidate instanceof ModuleEntity ? true : candidate instanceof PlayerEntity;
    }

    @Override
    public boolean apply(Object o) {
        return this.matches((Entity7)o);
    }
}
