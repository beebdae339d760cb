/*
 * Guava predicate accepting a Block2 whose kind equals its FeatureContext's block type.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class TypeFilterPredicate implements Predicate {
		
		final FeatureContext type;
		
		TypeFilterPredicate(FeatureContext type) {
			this.type = type;
		}
		
		public boolean matches(Block2 block2) {
			if(block2.getKind() == this.type.getBlockType()) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public boolean apply(Object object) {
			// Non-Block2 arguments throw ClassCastException.
			return this.matches((Block2)object);
		}
		
	}
