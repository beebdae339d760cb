/*
 * Scatters replacement blocks around a position over 64 random attempts. Each attempt places a
 * block only where the spot is loaded, the block below matches a fixed type, and the replacer
 * accepts the spot.
 */
package GalvaLix;

import java.util.Random;

public class RandomOreFeature extends Feature {
	@Override
	public boolean generate(World world, Random rand,
			BlockPos position) {
		for (int i = 0; i < 64; i++) {
			// Subtracting two nextInt results gives offsets centred on the origin: -7..7
			// horizontally and -3..3 vertically.
			BlockPos blockPos = position.offset(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4),
					rand.nextInt(8) - rand.nextInt(8));
			if (world.isLoaded(blockPos) && world.getChunk(blockPos.down()).getBlockType() == ConstantHolder.typedValue) {
				if (ConstantHolder.replacer.canReplace(world, blockPos)) {
					// Each placed state gets a randomly picked classifier value, and flag 2 is
					// passed on to storeNode.
					world.storeNode(blockPos,
							ConstantHolder.replacer.getDefaultState().withProperty(TrailParticleRenderer.classifier, BlockRegistry.blocks.pick(rand)),
							2);
				}
			}
		}

		// Returns true even when no attempt placed a block.
		return true;
	}
}
