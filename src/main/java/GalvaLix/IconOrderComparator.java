/*
 * Orders entities by their distance to one fixed BlockPos, nearest first, and exposes this through
 * a raw Comparator.
 */
package GalvaLix;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

class IconOrderComparator implements Comparator {
    private final BlockPos sortKey;

    IconOrderComparator(BlockPos blockPos) {
        this.sortKey = blockPos;
    }

    /**
     * The chain has a single step, so entities at equal distance compare as 0 and keep their order
     * under a stable sort.
     */
    public int compareItems(Entity first, Entity second) {
        return ComparisonChain.start()
                .compare(first.getDistance(this.sortKey), second.getDistance(this.sortKey))
                .result();
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast to Entity, so sorting anything else with this comparator throws
        // ClassCastException.
        return compareItems((Entity) o1, (Entity) o2);
    }
}
