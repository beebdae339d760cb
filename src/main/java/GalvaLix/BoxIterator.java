/*
 * Walks every block position in the box from min to max, feeding Guava's AbstractIterator through
 * computeNext until nextPosition calls endOfData.
 */
package GalvaLix;

import com.google.common.collect.AbstractIterator;

class BoxIterator extends AbstractIterator {
	final PairIterable owner;
	private final BlockPos min;
	private final BlockPos max;
	/**
	 * Null before the first call, and after that the single mutable position reused for every
	 * element.
	 */
	private BlockPos2 current = null;
	
	BoxIterator(PairIterable owner, BlockPos min, BlockPos max) {
		this.owner = owner;
		this.min = min;
		this.max = max;
	}

	// Steps x first, then y, then z; lower axes wrap back to min.
	protected BlockPos2 nextPosition() {
		if (this.current == null) {
			this.current = new BlockPos2(this.min.getX(), this.min.getY(), this.min.getZ());
			return this.current;
		} else if (this.current.equals(this.max)) {
			// Reached only after max itself was returned, so max is included in the walk.
			return (BlockPos2) this.endOfData();
		} else {
			int x = this.current.getX();
			int y = this.current.getY();
			int z = this.current.getZ();
			if (x < this.max.getX()) {
				++x;
			} else if (y < this.max.getY()) {
				x = this.min.getX();
				++y;
			} else if (z < this.max.getZ()) {
				x = this.min.getX();
				y = this.min.getY();
				++z;
			}

			// Mutates the shared object, so a caller that keeps an element must copy it before
			// advancing.
			this.current.setXYZ(x, y, z);
			return this.current;
		}
	}

	@Override
	protected Object computeNext() {
		return this.nextPosition();
	}
}
