/*
 * Defines a block of default material that calls interact on the entity passed to handleEvent,
 * returns null as its collision box, cannot be activated, and drops Blocks.value32.
 */
package GalvaLix;

import java.util.Random;

public class ClientModule4 extends Block {
	public ClientModule4() {
		super(Material4.DEFAULT);
		setEntry(IndexedRegistryEntry.ENTRY_1);
	}

	@Override
	public void handleEvent(World world, BlockPos pos, BlockState3 state, Entity7 entity) {
		entity.interact();
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public BoundingBox2 getCollisionBox(World world, BlockPos pos, BlockState3 state) {
		return null;
	}

	@Override
	public boolean canActivate() {
		return false;
	}

	@Override
	public Item selectNext(BlockState3 state, Random random, int fortune) {
		// The drop ignores state, random and fortune, so every call returns the same item.
		return Blocks.value32;
	}

	@Override
	protected boolean isAllowed() {
		return true;
	}
	
	@Override
	public ArrayBufferKind getDefaultConfig() {
		return ArrayBufferKind.DEFAULT;
	}
}
