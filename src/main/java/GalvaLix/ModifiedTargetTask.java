/*
 * Adapts BlockItem around a ByteHandle, sending adjust and describe through that handle's resolve
 * and transform calls.
 */
package GalvaLix;

public class ModifiedTargetTask extends BlockItem {
	
	private final ByteHandle handle;

	public ModifiedTargetTask(ByteHandle handle) {
		super(handle);
		this.handle = handle;
		setPriority(0);
		canDespawn(true);
	}

	@Override
	public int addSlot(int flags) {
		// always sets bit 4 on top of the given flags
		return flags | 4;
	}

	@Override
	public int adjust(ItemStack store, int value) {
		// The value argument is ignored, so the result depends only on the store's handle.
		return handle.transform(handle.resolve(store.getHandle()));
	}

	@Override
	public String describe(ItemStack store) {
		return new StringBuilder().append(super.getHandle()).append(StringDecoder.decrypt("", 797984888)).append(handle.transform(store.getHandle()).finish()).toString();
	}

}
