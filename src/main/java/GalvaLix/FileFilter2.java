/*
 * Guava predicate that accepts only visible entities that also pass the check reached through the
 * setting's random field; apply casts to Entity3.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class FileFilter2 implements Predicate {

	final RangeSetting filter;

	FileFilter2(RangeSetting setting) {
		this.filter = setting;
	}

	public boolean accepts(Entity3 entity) {
		if (!entity.isVisible() || !this.filter.random.rotationYaw().random(entity)) {
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public boolean apply(Object o) {
		return this.accepts((Entity3) o);
	}
}
