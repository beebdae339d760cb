/*
 * Guava predicate accepting an entity whose position lies inside a box.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class RangePredicate implements Predicate
{
	private final BoundingBox box;

	RangePredicate(BoundingBox box)
	{
		this.box = box;
	}

	public boolean test(Entity3 entity3)
	{
		// Minimum bounds are inclusive and maximum bounds exclusive: with minX 0 and maxX 1, posX
		// 0 passes and posX 1 fails.
		return entity3.posX >= this.box.minX && entity3.posY >= this.box.minY && entity3.posZ >= this.box.minZ ? entity3.posX < this.box.maxX && entity3.posY < this.box.maxY && entity3.posZ < this.box.maxZ : false;
	}

	@Override
	public boolean apply(Object p_apply_1_)
	{
		// The unchecked cast throws ClassCastException for any non-Entity3 input.
		return this.test((Entity3) p_apply_1_);
	}
}
