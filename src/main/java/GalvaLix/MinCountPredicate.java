package GalvaLix;

import com.google.common.base.Predicate;

class MinCountPredicate implements Predicate {

	// determines if this direction has a count of at least 4
	public boolean meetsMinimum(Direction d) {

		// Inclusive threshold, so a count of exactly 4 passes.
		if (d.getCount() >= 4)
		{
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean apply(Object o) {

		// Non-Direction input throws ClassCastException; null fails on getCount.
		return meetsMinimum((Direction) o);
	}
}
