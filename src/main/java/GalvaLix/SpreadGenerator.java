/*
 * Descends from the given position past air and water; if the block reached is
 * Blocks2.secondaryValue or Blocks2.typedValue, it sets the stateOnTop state just above it and
 * piles the default state around it in shrinking layers.
 */
package GalvaLix;

import client.core.base.GalvaLix.MovementModule;
import java.util.Random;

public class SpreadGenerator extends MovementModule {
	private final BlockState3 defaults;
	private final BlockState3 world;

	public SpreadGenerator(BlockState3 stateOnTop, BlockState3 defaultState) {
		super(false);
		world = stateOnTop;
		defaults = defaultState;
	}

	@Override
	public boolean generate(World worldIn, Random rand, BlockPos position) {
		BlockState iblockstate1 = worldIn.getChunk(position).getState();
		// descend through air and water until solid ground or the bottom is reached
		while (true) {
			// The y <= 0 test ends the descent at height zero even when that block is still air or
			// water.
			if (((iblockstate1.getMaterial() != Material4.AIR && iblockstate1.getMaterial() != Material4.WATER)
					|| position.getY() <= 0)) {
				break;
			}
			position = position.below();
			iblockstate1 = worldIn.getChunk(position).getState();
		}
		iblockstate1 = worldIn.getChunk(position).getState();
		if (iblockstate1 == Blocks2.secondaryValue || iblockstate1 == Blocks2.typedValue) {
			BlockPos blockpos1 = position.above();
			setBlock(worldIn, blockpos1, world);
			// Layer j = 0, 1, 2 has radius k = 2 - j, giving squares of 5x5, 3x3 and 1x1 blocks.
			for (int i = blockpos1.getY(); i <= blockpos1.getY() + 2; ++i) {
				int j = i - blockpos1.getY();
				int k = 2 - j;
				for (int l = blockpos1.getX() - k; l <= blockpos1.getX() + k; ++l) {
					int i1 = l - blockpos1.getX();
					for (int j1 = blockpos1.getZ() - k; j1 <= blockpos1.getZ() + k; ++j1) {
						int k1 = j1 - blockpos1.getZ();
						// Corners survive only a one-in-two roll; at k = 0 the single top block
						// counts as a corner.
						if ((Math.abs(i1) != k || Math.abs(k1) != k || rand.nextInt(2) != 0)) {
							BlockPos blockpos2 = new BlockPos(l, i, j1);
							BlockState iblockstate2 = worldIn.getChunk(blockpos2).getState();
							// Only air is filled, so the block set at blockpos1 stays unless it is
							// air.
							if ((iblockstate2.isAir())) {
								setBlock(worldIn, blockpos2, defaults);
							}
						}
					}
				}
			}
			return true;
		} else {
			return true;
		}
	}
}
