/*
 * Finds a field on the class that a ClassLookup resolves, picking it by exact declared type and by
 * its position among fields of that type, then makes it accessible so callers can read or write it
 * reflectively.
 */
package GalvaLix;

import java.lang.reflect.Field;

public class FieldLocator implements FieldSource {
	private ClassLookup source = null;
	private Class type = null;
	/**
	 * Zero-based position among matching fields only; the two-argument constructor uses 0.
	 */
	private int index;

	public FieldLocator(ClassLookup source, Class type) {
		this(source, type, 0);
	}

	public FieldLocator(ClassLookup source, Class type, int index) {
		this.source = source;
		this.type = type;
		this.index = index;
	}

	// Returns the index-th declared field of the given type, made accessible.
	@Override
	public Field findField() {
		// The class is resolved again on every call, and nothing is cached.
		Class c = source.resolve();
		if (c == null)
			return null;

		try {
			int count = 0;
			for (Field field : c.getDeclaredFields()) {
				// Type identity is exact, so int does not match Integer. With index 1 and two int
				// fields, the second one is returned.
				if (field.getType() == type) {
					if (count == index) {
						field.setAccessible(true);
						return field;
					}
					count++;
				}
			}
			// Reached when fewer than index + 1 fields match.
			org.apache.logging.log4j.LogManager.getLogger().warn(new StringBuilder(StringCipher.Decoder.decode("", -846074173)).append(c.getName())
					.append(StringCipher.Decoder.decode("", -526895070)).append(type)
					.append(StringCipher.Decoder.decode("", 1779429107)).append(index)
					.append(StringCipher.Decoder.decode("", 1562356650)).toString());
			return null;
		} catch (SecurityException e) {
			e.printStackTrace();
			return null;
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}
}
