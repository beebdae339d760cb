package GalvaLix;

import com.google.common.base.Function;

class ParityNameFunction implements Function {
	// picks one of two names depending on whether the index is odd
	public String parityName(final ItemStack p) {
		return (p.getIndex() & 1) == 1
				? StringDecryptor.decrypt(
						"",
						1010806705)
				: StringDecryptor.decrypt(
						"",
						2038252084);
	}

	@Override
	public Object apply(final Object o) {
		return this.parityName((ItemStack) o);
	}
}
