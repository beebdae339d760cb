package GalvaLix;

import java.util.Iterator;

/**
 * Iterable over the range between two {@link BlockPos} values.
 *
 * @see BlockPos
 * @see BoxIterator
 */
class PairIterable implements Iterable {

    /**
     * First boundary of the range.
     */
    private final BlockPos first;

    /**
     * Second boundary of the range.
     */
    private final BlockPos second;

    /**
     * Constructs an iterable range with the given boundaries.
     *
     * @param firstPos first boundary
     * @param secondPos second boundary
     */
    PairIterable(BlockPos firstPos, BlockPos secondPos) {
        this.first = firstPos;
        this.second = secondPos;
    }

    /**
     * Creates a new iterator over the current range.
     *
     * @return iterator traversing the range
     * @see BoxIterator
     */
    @Override
    public Iterator iterator() {
        return new BoxIterator(this, first, second);
    }
}
