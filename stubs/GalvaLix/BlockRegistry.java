// Stand-in for the game's horizontal facing plane under the names blocks use: the four horizontal facings, as a filter and a list.
package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Random;

public final class BlockRegistry implements Predicate, Iterable {
    public static final BlockRegistry HORIZONTAL = new BlockRegistry();
    public static final BlockRegistry CONNECTABLE = HORIZONTAL;
    public static final BlockRegistry ID = HORIZONTAL;
    public static final BlockRegistry DEFAULT = HORIZONTAL;
    public static final BlockRegistry horizontals = HORIZONTAL;
    public static final BlockRegistry SIDES = HORIZONTAL;
    public static final BlockRegistry blocks = HORIZONTAL;
    private static final Facing[] FACINGS = {Facing.NORTH, Facing.EAST, Facing.SOUTH, Facing.WEST};

    private BlockRegistry() {
    }

    public Facing random(Random random) {
        return FACINGS[random.nextInt(FACINGS.length)];
    }

    public Facing pick(Random random) {
        return random(random);
    }

    @Override
    public boolean apply(Object facing) {
        return facing != null && ((Facing) facing).getAxis() != AnimationPhase.Y;
    }

    @Override
    public Iterator iterator() {
        return Iterators.forArray(FACINGS);
    }
}
