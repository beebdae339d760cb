/*
 * Holds three fixed floats and converts them to and from a list tag in x, y, z order.
 */
package GalvaLix;

public class Vec32 {
	
	protected final float x;
	protected final float y;
	protected final float z;

	public Vec32(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Reads positions 0, 1 and 2, matching the order toBuffer writes.
	 */
	public Vec32(final ListTag list) {
		this.x = list.getFloat(0);
		this.y = list.getFloat(1);
		this.z = list.getFloat(2);
	}

	public ListTag toBuffer() {
		final ListTag list = new ListTag();
		list.add(new FloatTag(this.x));
		list.add(new FloatTag(this.y));
		list.add(new FloatTag(this.z));
		return list;
	}

	@Override
	public boolean equals(final Object object) {
		if (!(object instanceof Vec32)) {
			return false;
		}
		final Vec32 other = (Vec32) object;
		// Uses float ==, so a NaN component never matches, and 0.0 matches -0.0.
		return this.x == other.x && this.y == other.y && this.z == other.z;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public float getZ() {
		return this.z;
	}
}
