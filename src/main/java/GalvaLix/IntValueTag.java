/*
 * Adds one int to the NBT data that the parent class saves and loads, stored under a fixed key,
 * with plain get and set access.
 */
package GalvaLix;

public class IntValueTag extends AnimationBase {
    private int value;

    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        tag.setInt(StringDecryptor.decrypt("", 1985475410), this.value);
    }

    @Override
    public void readFromNBT(CompoundTag tag) {
        super.readFromNBT(tag);
        // The value is read back under the same key that writeToNBT uses, after the parent has
        // read its own data.
        this.value = tag.getInt(StringDecryptor.decrypt("", -462715320));
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
