package GalvaLix;

import com.google.common.base.Predicate;

public class EntityFilter2 implements Predicate {
    private final ConfigStore target;

    public EntityFilter2(ConfigStore target) {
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
        return candidate.accepts(CellUtil.cache(target)) != null ? false : candidate instanceof CellUtil ? ((CellUtil)candidate).isActive() : candidate instanceof Entity6 ? true : candidate instanceof PlayerEntity;
    }

    @Override
    public boolean apply(Object o) {
        return this.matches((Entity7)o);
    }
}
