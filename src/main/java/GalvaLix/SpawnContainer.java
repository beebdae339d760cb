/*
 * An inventory container with a stack limit of 64 that reports each content change to its owning
 * packet after the base class marks itself dirty.
 */
package GalvaLix;

import GalvaLix.inventory.BaseContainer;

class SpawnContainer extends BaseContainer {

	final SpawnPacket owner;

	SpawnContainer(SpawnPacket owner, String title, boolean customName, int size) {
		super(title, customName, size);
		this.owner = owner;
	}

	@Override
	public int getStackLimit() {
		return 64;
	}

	@Override
	public void markDirty() {
		super.markDirty();
		owner.onContentsChanged(this);
	}
}
