/*
 * Holds one timed entry that refers to an element of Module.EMPTY_TEXT by index, with a remaining
 * delay, a slot level and several flags. tick counts the delay down and lets the indexed element
 * decide whether to apply its effect, merge folds a second entry for the same index into this one,
 * and write and read move the stored values to and from a tag.
 */
package mod.client.core.GalvaLix;

import GalvaLix.*;
import root.client.core.GalvaLix.Module;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ItemStackEntry {
	private static final Logger LOGGER = LogManager.getLogger();

	private int moduleIndex;
	private int delay;
	private int slot;

	private boolean highlighted;
	private boolean active;
	private boolean global;
	private boolean fixed;

	public ItemStackEntry(int moduleIndex, int delay) {
		this(moduleIndex, delay, 0);
	}

	public ItemStackEntry(int moduleIndex, int delay, int slot) {
		this(moduleIndex, delay, slot, false, true);
	}

	public ItemStackEntry(int moduleIndex, int delay, int slot, boolean active, boolean fixed) {
		this.moduleIndex = moduleIndex;
		this.delay = delay;
		this.slot = slot;
		this.active = active;
		this.fixed = fixed;
	}

	/**
	 * Copies moduleIndex, delay, slot, active and fixed only; highlighted and global start false
	 * in the copy.
	 */
	public ItemStackEntry(ItemStackEntry other) {
		this.moduleIndex = other.moduleIndex;
		this.delay = other.delay;
		this.slot = other.slot;
		this.active = other.active;
		this.fixed = other.fixed;
	}

	/**
	 * Only a merge that changes neither slot nor delay can clear active, and it can never set it;
	 * for example slot 1, delay 100 merged with slot 2, delay 50 becomes slot 2, delay 50. fixed
	 * is always taken from other.
	 */
	public void merge(ItemStackEntry other) {
		if (this.moduleIndex != other.moduleIndex) {
			LOGGER.warn(StringDecryptor.decrypt("", 1027741870));
		}

		// a higher slot wins outright; on an equal slot the longer delay wins
		if (other.slot > this.slot) {
			this.slot = other.slot;
			this.delay = other.delay;
		} else if (other.slot == this.slot && this.delay < other.delay) {
			this.delay = other.delay;
		} else if (!other.active && this.active) {
			this.active = other.active;
		}

		this.fixed = other.fixed;
	}

	public int getModuleIndex() {
		return this.moduleIndex;
	}

	public int getDelay() {
		return this.delay;
	}

	public int getSlot() {
		return this.slot;
	}

	public void setLocked(boolean z) {
		this.highlighted = z;
	}

	public boolean isActive() {
		return this.active;
	}

	public boolean isFixed() {
		return this.fixed;
	}

	/**
	 * The indexed element is asked before the count goes down, so an entry at delay 1 can still
	 * apply once, then drops to 0 and returns false. At delay 0 nothing runs and false is
	 * returned, telling the caller no time is left.
	 */
	public boolean tick(Entity2 event) {
		if (this.delay > 0) {
			if (Module.EMPTY_TEXT[this.moduleIndex].shouldRun(this.delay, this.slot)) {
				this.run(event);
			}
			this.decrementDelay();
		}

		return this.delay > 0;
	}

	private int decrementDelay() {
		return --this.delay;
	}

	/**
	 * Does nothing once delay has reached zero, even when called directly.
	 */
	public void run(Entity2 event) {
		if (this.delay > 0) {
			Module.EMPTY_TEXT[this.moduleIndex].applyEffect(event, this.slot);
		}
	}

	public String getDescription() {
		return Module.EMPTY_TEXT[this.moduleIndex].getDescription();
	}

	/**
	 * Uses only moduleIndex, which agrees with equals because equal entries share that index;
	 * equals also ignores fixed and global.
	 */
	@Override
	public int hashCode() {
		return this.moduleIndex;
	}

	@Override
	public String toString() {
		StringDecryptor.decrypt("", 1397063333);
		String s1;
		// A slot above zero is printed one higher, so slot 1 shows as 2, while slot 0 leaves the
		// slot part out.
		if (this.getSlot() > 0) {
			s1 = this.getDescription()
					+ StringDecryptor.decrypt("", -329651706)
					+ (this.getSlot() + 1)
					+ StringDecryptor.decrypt("", -1984893192)
					+ this.getDelay();
		} else {
			s1 = this.getDescription()
					+ StringDecryptor.decrypt("", 73840019)
					+ this.getDelay();
		}
		if (this.highlighted) {
			s1 += StringDecryptor.decrypt("", 677590564);
		}
		if (!this.fixed) {
			s1 += StringDecryptor.decrypt("", -2032300372);
		}
		// When the indexed element reports visible, the whole text is wrapped with extra text on
		// both sides.
		if (Module.EMPTY_TEXT[this.moduleIndex].isVisible()) {
			s1 = StringDecryptor.decrypt("", -471347387)
					+ s1
					+ StringDecryptor.decrypt("", -967282779);
		}
		return s1;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStackEntry)) {
			return false;
		}
		ItemStackEntry other = (ItemStackEntry) o;
		return this.moduleIndex == other.moduleIndex
				&& this.delay == other.delay
				&& this.slot == other.slot
				&& this.highlighted == other.highlighted
				&& this.active == other.active;
	}

	/**
	 * Module index and slot are stored as single bytes, so only values within the byte range come
	 * back unchanged through read.
	 */
	public NbtCompound write(NbtCompound tag) {
		tag.putByte(StringDecryptor.decrypt("", 1287176072), (byte) this.getModuleIndex());
		tag.putByte(StringDecryptor.decrypt("", -1058090905), (byte) this.getSlot());
		tag.putInt(StringDecryptor.decrypt("", -1905970436), this.getDelay());
		tag.putBoolean(StringDecryptor.decrypt("", 1241645900), this.isActive());
		tag.putBoolean(StringDecryptor.decrypt("", -1431325744), this.isFixed());
		return tag;
	}

	/**
	 * Returns null when the stored index lies outside the array or points at a null element, so
	 * callers must handle a missing result.
	 */
	public static ItemStackEntry read(NbtCompound tag) {
		byte moduleIndex = tag.getByte(StringDecryptor.decrypt("", 625519449));
		if (moduleIndex < 0
				|| moduleIndex >= Module.EMPTY_TEXT.length
				|| Module.EMPTY_TEXT[moduleIndex] == null) {
			return null;
		}
		byte slot = tag.getByte(StringDecryptor.decrypt("", 1952464160));
		int delay = tag.getInt(StringDecryptor.decrypt("", 1774681873));
		boolean active = tag.getBoolean(StringDecryptor.decrypt("", 1328349269));
		// defaults to true unless the tag stores its own value
		boolean fixed = true;
		if (tag.contains(StringDecryptor.decrypt("", 1366925850), 1)) {
			fixed = tag.getBoolean(StringDecryptor.decrypt("", 1128235150));
		}

		return new ItemStackEntry(moduleIndex, delay, slot, active, fixed);
	}

	public void setGlobal(boolean global) {
		this.global = global;
	}

	public boolean isGlobal() {
		return this.global;
	}

	/**
	 * Adds one to the remaining delay and returns the new value, the counterpart of the private
	 * countdown used by tick.
	 */
	public int incrementDelay() {
		return ++this.delay;
	}
}
