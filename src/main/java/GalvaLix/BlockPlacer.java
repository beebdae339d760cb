/*
 * Places a target block on a loaded spot with ground beneath it, then grows a branching cluster
 * around it from 1500 random tries.
 */
package GalvaLix;

import java.util.Random;

public class BlockPlacer extends BaseModule {
	
	@Override
	public boolean generate(World level, Random random,
			BlockPos pos) {
		// Returns false without placing anything when the spot is not loaded.
		if (!level.isLoaded(pos)) return false;
		if (level.getBlockState(pos.below()).getBlock() != Blocks.GROUND) return false;
		
		level.setBlock(pos, Blocks.TARGET.defaultBlockState(), 2);
		
		// scatter extra blocks into air spots that touch exactly one placed block
		for(int i = 0; i < 1500; i++) {
			// Each of x and z ranges from -7 to 7, and y ranges from 0 down to -11, so the cluster
			// grows only at or below the start.
			BlockPos candidate = pos.offset(random.nextInt(8) - random.nextInt(8), -random.nextInt(12), random.nextInt(8) - random.nextInt(8));
			if (level.getBlockState(candidate).getBlock().getMaterial() == Material4.AIR) {
				int count = 0;
				
				for(Facing facing : Facing.values()) {
					if (level.getBlockState(candidate.relative(facing)).getBlock() == Blocks.TARGET) count++;
					// Counting stops at two because only exactly one neighbour is accepted; this
					// keeps growth thread-like rather than filling solid.
					if (count > 1) break;
				}
				
				if (count == 1) {
					level.setBlock(candidate, Blocks.TARGET.defaultBlockState(), 2);
				}
			}
		}
		
		return true;
	}

}
