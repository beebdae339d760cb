/*
 * A block with a fixed drop item whose drop count is rolled as a base of 3 to 7 plus a bonus of up
 * to extra, capped at 9.
 */
package GalvaLix;

import java.util.Random;

public class StructurePieceFactory extends Block {

	protected StructurePieceFactory() {
		super(Blocks.DEFAULT, ConfigFlags.DEFAULT);
		setSettings(IndexedRegistryEntry.ENTRY_0);
	}
	
	@Override
	public Item pickItem(BlockState3 blockState, Random random, int luck) {
		return Constants.DEFAULT_ITEM;
	}
	
	@Override
	public int rollBaseCount(Random random) {
		return 3 + random.nextInt(5);
	}
	
	@Override
	public int rollCount(int extra, Random random) {
		// With a base of 7 and extra 3 rolling 3, the sum is 10, which is capped to 9.
		return Math.min(9, rollBaseCount(random) + random.nextInt(1 + extra));
	}

}
