// Stand-in for the game's horizontal facing plane under the names blocks use: the four horizontal facings, as a filter and a list.
package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Random;

public final class BlockRegistry implements Predicate, Iterable {
    private static final Facing[] FACINGS = {Facing.NORTH, Facing.EAST, Facing.SOUTH, Facing.WEST};
    public static final BlockRegistry HORIZONTAL = new BlockRegistry(FACINGS);
    // The vine names the structure code's headings.
    public static final BlockRegistry CONNECTABLE = new BlockRegistry(new Direction2[] {Direction2.NORTH, Direction2.EAST, Direction2.SOUTH, Direction2.WEST});
    public static final BlockRegistry ID = HORIZONTAL;
    public static final BlockRegistry DEFAULT = HORIZONTAL;
    public static final BlockRegistry horizontals = HORIZONTAL;
    public static final BlockRegistry SIDES = HORIZONTAL;
    public static final BlockRegistry blocks = HORIZONTAL;
    private final Object[] facings;

    private BlockRegistry(Object[] facings) {
        this.facings = facings;
    }

    public Facing random(Random random) {
        return (Facing) facings[random.nextInt(facings.length)];
    }

    public Facing pick(Random random) {
        return random(random);
    }

    @Override
    public boolean apply(Object facing) {
        return java.util.Arrays.asList(facings).contains(facing);
    }

    @Override
    public Iterator iterator() {
        return Iterators.forArray(facings);
    }
}
