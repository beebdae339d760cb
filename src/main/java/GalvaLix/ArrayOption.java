/*
 * Extends BlockItem so that the tint comes from the block, looked up by the stack's slot index,
 * and the description key can end with a per-slot name taken from an array that is set after
 * construction.
 */
package GalvaLix;

public class ArrayOption extends BlockItem {
	private final Block setting;
	private String[] values;

	public ArrayOption(Block setting, boolean withSound) {
		super(setting);
		this.setting = setting;
		if (withSound) {
			setMinLength(0);
			setHidden(true);
		}
	}

	@Override
	public int getColor(ItemStack pool, int dir) { return setting.verbose(setting.pitch(pool.getSlotIndex())); }

	@Override
	public int getOffset(int value) { return value; }

	public ArrayOption setValues(String[] values) {
		this.values = values;
		return this;
	}

	@Override
	public String getDescriptionKey(ItemStack pool) {
		// Until setValues is called, the plain key is returned.
		if (values == null) return super.getDescriptionKey(pool);

		// appends the name of the current slot when it has one
		int slot = pool.getSlotIndex();
		// A negative slot or one past the array's end keeps the plain key.
		return slot >= 0 && slot < values.length ? super.getDescriptionKey(pool) + StringDecoder.decode("", 1543658733) + values[slot] : super.getDescriptionKey(pool);
	}
}
