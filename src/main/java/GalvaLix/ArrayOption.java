package GalvaLix;

public class ArrayOption extends AbstractTargetTask {
	private final Block setting;
	private String[] values;

	public ArrayOption(Block setting, boolean withSound) {
		super(setting);
		this.setting = setting;
		if (withSound) {
			allowBroadcast(0);
			setInterval(true);
		}
	}

	@Override
	public int indexFor(ItemStack pool, int dir) { return setting.verbose(setting.pitch(pool.getSlotIndex())); }

	@Override
	public int toIndex(int value) { return value; }

	public ArrayOption setValues(String[] values) {
		this.values = values;
		return this;
	}

	@Override
	public String getSuggestion(ItemStack pool) {
		if (values == null) return super.getSuggestion(pool);

		// appends the name of the current slot when it has one
		int slot = pool.getSlotIndex();
		return slot >= 0 && slot < values.length ? super.getSuggestion(pool) + StringDecoder.decode("", 1543658733) + values[slot] : super.getSuggestion(pool);
	}
}
