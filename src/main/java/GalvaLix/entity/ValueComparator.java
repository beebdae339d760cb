package GalvaLix.entity;

import GalvaLix.*;

import java.util.Comparator;

public class ValueComparator
implements Comparator {
    private final Entity7 entity;

    public ValueComparator(Entity7 pv) {
        this.entity = pv;
    }

    public int compareDistance(Entity7 pv, Entity7 pv1) {
        double d = this.entity.getDistanceTo(pv);
        double d1 = this.entity.getDistanceTo(pv1);
        return d < d1 ? -1 : (d > d1 ? 1 : 0);
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return this.compareDistance((Entity7)obj, (Entity7)obj1);
    }
}
