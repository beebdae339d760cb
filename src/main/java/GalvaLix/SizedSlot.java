/*
 * Enchantment subclass with a fixed label and constant hints: width 1, height 41, minimum 1,
 * whatever the argument.
 */
package GalvaLix;

public class SizedSlot extends Enchantment {

	public SizedSlot(int i, ResourceLocation location, int handler) {
		super(i, location, handler, BaseConstants.MoveState);
		this.setLabel(StringDecoder.decrypt("", 1527957718));
	}

	@Override
	public int getWidthHint(int i) {
		return 1;
	}

	@Override
	public int getHeightHint(int i) {
		// Height is derived from the width: 1 + 40 = 41.
		return this.getWidthHint(i) + 40;
	}

	@Override
	public int getMinimum() {
		return 1;
	}
}
