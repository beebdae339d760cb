/*
 * Holds one float value that is written with DataOutput.writeFloat and read back with
 * DataInput.readFloat, charging a fixed amount to the given budget before each read, and converts
 * that value to the other numeric types on request.
 */
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
* Class representing a tag containing a single float value
*/
public class FloatTag extends NumericTag {

	private float value;

	FloatTag() {
	}

	public FloatTag(float value) {
		this.value = value;
	}

	@Override
	void write(DataOutput dataoutput) throws IOException {
		dataoutput.writeFloat(value);
	}

	@Override
	void read(DataInput datainput, int i, Budget budget) throws IOException {
		// The budget is charged before the float is read, so the charge happens even if the read
		// then fails.
		budget.use(96L);
		value = datainput.readFloat();
	}

	/**
	* Returns the numeric type id for this class of tag.
	*/
	@Override
	public byte getTypeId() {
		return (byte)5;
	}

	/**
	* Returns the string representation of the tag.
	*/
	@Override
	public String toString() {
		return String.valueOf(value) + StringDecoder.decrypt("", 1780697588);
	}

	@Override
	public NbtTag copy() {
		return new FloatTag(value);
	}

	@Override
	public boolean equals(Object obj) {
		if(super.equals(obj)) {
			FloatTag other = (FloatTag)obj;
			// Compares with ==, so a NaN value never equals another tag.
			return value==other.value;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Float.floatToIntBits(value);
	}

	@Override
	public long asLong() {
		// A plain cast truncates toward zero, so -1.5 becomes -1.
		return (long)value;
	}

	@Override
	public int asInt() {
		return MathHelper.floor(value);
	}

	@Override
	public short asShort() {
		// Keeps only the low 16 bits, so 70000 becomes 4464.
		return (short)(MathHelper.floor(value) & 0xffff);
	}

	@Override
	public byte asByte() {
		return (byte)(MathHelper.floor(value) & 0xff);
	}

	@Override
	public double asDouble() {
		return (double)value;
	}

	@Override
	public float asFloat() {
		return value;
	}
}
