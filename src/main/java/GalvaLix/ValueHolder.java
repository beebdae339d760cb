/*
 * Wraps EmptyValue so that lookups which find nothing fall back to the last value inserted under
 * one fixed key.
 */
package GalvaLix;

import org.apache.commons.lang3.Validate;

public class ValueHolder extends EmptyValue {
	
	private final Object key;
	private Object value;

	public ValueHolder(Object key) {
		this.key = key;
	}

	@Override
	public void insert(int index, Object key, Object value) {
		// remember the value stored under this holder's key
		if (this.key.equals(key)) {
			this.value = value;
		}
		// The parent still receives every insert, so matching values are stored there as well as
		// here.
		super.insert(index, key, value);
	}

	public void validate() {
		Validate.notNull(this.key);
	}

	@Override
	public Object find(Object key) {
		Object found = super.find(key);
		// Until a matching insert happens the fallback is null, so misses stay null.
		return found == null ? this.value : found;
	}

	@Override
	public Object findAt(int index) {
		Object found = super.findAt(index);
		// Any index whose parent lookup gives null gets this same fallback.
		return found == null ? this.value : found;
	}

}
