/*
 * Keeps modules in slots with a priority index and decides on each update which of them are
 * active, then calls apply on every active module, timing both phases through the profiler. Slots
 * live in one list, and the active ones are also held in a second list. A full re-check runs on
 * every third update; the updates in between only drop active modules that are no longer enabled.
 * addSetting, addGoal and register all go through addModule.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import gui.GalvaLix.Profiler;

public class ModuleManager {

	private static final Logger logger = LogManager.getLogger();
	
	private List slots = Lists.newArrayList();
	/**
	 * Subset of slots whose module has had activate called without a matching deactivate; its
	 * order is the order in which apply runs.
	 */
	private List activeSlots = Lists.newArrayList();
	private final Profiler tracker;
	private int counter;
	// every interval-th update re-evaluates all slots, the others only drop disabled active ones
	private int interval = 3;

	public ModuleManager(Profiler tracker) {
		this.tracker = tracker;
	}

	public void addModule(int index, AbstractModule module) {
		// The same module can be added more than once; each call makes its own slot.
		this.slots.add(new WidgetSlot(this, index, module));
	}

	public void removeModule(AbstractModule state) {
		Iterator iterator = this.slots.iterator();

		while (iterator.hasNext()) {
			WidgetSlot slot = (WidgetSlot) iterator.next();
			AbstractModule state1 = slot.state;

			// Matches by identity, so every slot holding this module is removed, and an active one
			// is deactivated first so activate and deactivate stay paired.
			if (state1 == state) {
				if (this.activeSlots.contains(slot)) {
					state1.deactivate();
					this.activeSlots.remove(slot);
				}

				iterator.remove();
			}
		}

	}

	public void update() {
		this.tracker.startSection(StringDecryptor.decrypt("", -284381764));
		Iterator iterator;
		WidgetSlot slot;

		// Post-increment: calls 0, 3, 6… take the full pass, and calls 1, 2, 4, 5… only prune.
		if (this.counter++ % this.interval == 0) {
			iterator = this.slots.iterator();

			while (iterator.hasNext()) {
				slot = (WidgetSlot) iterator.next();
				if (this.activeSlots.contains(slot)) {
					// an active slot that may stay active is left as it is
					if (this.canActivate(slot) && this.slotEnabled(slot)) {
						continue;
					}

					slot.state.deactivate();
					this.activeSlots.remove(slot);
				}

				// A slot dropped just above can be reactivated in the same pass. Slots activated
				// earlier in this loop already count in canActivate, so list order decides ties.
				if (this.canActivate(slot) && slot.state.shouldActivate()) {
					slot.state.activate();
					this.activeSlots.add(slot);
				}
			}
		} else {
			iterator = this.activeSlots.iterator();

			while (iterator.hasNext()) {
				slot = (WidgetSlot) iterator.next();
				if (!this.slotEnabled(slot)) {
					slot.state.deactivate();
					// Removing through the iterator avoids a ConcurrentModificationException.
					iterator.remove();
				}
			}
		}

		this.tracker.endSection();
		this.tracker.startSection(StringDecryptor.decrypt("", 286058792));
		iterator = this.activeSlots.iterator();

		while (iterator.hasNext()) {
			slot = (WidgetSlot) iterator.next();
			slot.state.apply();
		}

		this.tracker.endSection();
	}

	private boolean slotEnabled(WidgetSlot slot) {
		return slot.state.isEnabled();
	}

	// a slot is blocked by an active slot that overlaps it with a lower or equal index,
	// or by an active slot with a higher index that is not moving
	private boolean canActivate(WidgetSlot slot) {
		Iterator iterator = this.slots.iterator();

		while (iterator.hasNext()) {
			WidgetSlot current = (WidgetSlot) iterator.next();

			if (current != slot)
				if (slot.index >= current.index) {
					if (!this.noOverlap(slot, current) && this.activeSlots.contains(current))
						return false;
				} else if (!current.state.isMoving() && this.activeSlots.contains(current)) {
					return false;
				}
		}

		return true;
	}

	private boolean noOverlap(WidgetSlot lhs, WidgetSlot rhs) {
		// Masks 0b011 and 0b110 share a bit and overlap; 0b001 and 0b010 do not.
		return (lhs.state.mask() & rhs.state.mask()) == 0L;
	}

	public void addSetting(int index, AbstractModule module) {
		this.addModule(index, module);
	}

	public void addGoal(int index, AbstractModule module) {
		this.addModule(index, module);
	}

	public void register(int index, AbstractModule module) {
		this.addModule(index, module);
	}
}
