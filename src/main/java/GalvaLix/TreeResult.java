/*
 * Base for tree structure pieces: it saves and loads three settings, starts neighbouring tree
 * pieces beside its bounding box, queues per-block schedulers and rewrites block states before
 * they are placed. Subclasses call makeFeature or makeAltFeature to chain further pieces through
 * TreeGenerator.generateTree, passing this piece's height. placeOnWorld, placeLogsAndLeaves and
 * postProcess each pass their states through transformBlock, so the enabled flag switches the
 * substitution for all three. maxSize is shared with placeBlocks as a count of schedulers already
 * queued.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

abstract class TreeResult extends StructurePiece
{
	protected int minTrunkHeight = -1;
	/**
	 * Counts schedulers queued by placeBlocks; it only grows and is persisted, so a reloaded piece
	 * does not queue them twice.
	 */
	private int maxSize;
	private boolean enabled;

	public TreeResult()
	{
	}

	protected TreeResult(GenContext context, int structureType)
	{
		super(structureType);
		
		// A null context leaves enabled false.
		if (context != null)
		{
			this.enabled = context.enabled;
		}
	}

	@Override
	protected void configure(CompoundTag tag)
	{
		// Writes the three fields that readConfig restores.
		tag.putInt(StringDecryptor.decrypt("", -1052966395), this.minTrunkHeight);
		tag.putInt(StringDecryptor.decrypt("", -986663355), this.maxSize);
		tag.putBoolean(StringDecryptor.decrypt("", -473541849), this.enabled);
	}

	@Override
	protected void readConfig(CompoundTag tag)
	{
		this.minTrunkHeight = tag.getInt(StringDecryptor.decrypt("", 355231723));
		this.maxSize = tag.getInt(StringDecryptor.decrypt("", 357535699));
		this.enabled = tag.getBoolean(StringDecryptor.decrypt("", -579208444));
	}

	protected StructurePiece makeFeature(GenContext context, List list, Random random, int x, int z)
	{
		// WEST or EAST starts the new piece one block past minX facing UP; UP or DOWN starts it
		// one block before minZ facing WEST. x offsets Y and z offsets the side axis. Example:
		// minX=10, minY=64, minZ=20, WEST, x=1, z=3 gives (9, 65, 23) facing UP. A null or other
		// direction returns null.
		if (this.direction != null)
		{
			switch (this.direction)
			{
				default:
					break;
				case WEST:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + x, this.boundingBox.minZ + z, Direction2.UP, this.getHeight());
				case EAST:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + x, this.boundingBox.minZ + z, Direction2.UP, this.getHeight());
				case UP:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX + z, this.boundingBox.minY + x, this.boundingBox.minZ - 1, Direction2.WEST, this.getHeight());
				case DOWN:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX + z, this.boundingBox.minY + x, this.boundingBox.minZ - 1, Direction2.WEST, this.getHeight());
			}
		}

		return null;
	}

	protected StructurePiece makeAltFeature(GenContext context, List list, Random random, int x, int z)
	{
		// Mirror of makeFeature on the far side: maxX+1 facing DOWN, or maxZ+1 facing EAST.
		if (this.direction != null)
		{
			switch (this.direction)
			{
				default:
					break;
				case WEST:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + x, this.boundingBox.minZ + z, Direction2.DOWN, this.getHeight());
				case EAST:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + x, this.boundingBox.minZ + z, Direction2.DOWN, this.getHeight());
				case UP:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX + z, this.boundingBox.minY + x, this.boundingBox.maxZ + 1, Direction2.EAST, this.getHeight());
				case DOWN:
					return TreeGenerator.generateTree(context, list, random, this.boundingBox.minX + z, this.boundingBox.minY + x, this.boundingBox.maxZ + 1, Direction2.EAST, this.getHeight());
			}
		}

		return null;
	}

	/**
	 * Samples every column of the bounding box at y=64 that lies inside box, keeps the larger of
	 * the two level values, and averages them with integer division. Example: columns giving 70
	 * and 73 average to 71. Returns -1 when no column is inside box.
	 */
	protected int averageHeight(World level, BlockBox box)
	{
		int height = 0;
		int dimension = 0;
		BlockPosCursor cursor = new BlockPosCursor();

		for (int dim = this.boundingBox.minZ; dim <= this.boundingBox.maxZ; ++dim)
		{
			for (int xzon = this.boundingBox.minX; xzon <= this.boundingBox.maxX; ++xzon)
			{
				cursor.set(xzon, 64, dim);

				if (box.contains(cursor))
				{
					height += Math.max(level.insertSorted(cursor).getLightLevel(), level.lightMap.getLightLevel());
					++dimension;
				}
			}
		}

		if (dimension == 0)
		{
			return -1;
		}
		else
		{
			return height / dimension;
		}
	}

	protected static boolean hasEnoughSpace(BlockBox box)
	{
		// True only for a non-null box whose minY exceeds 10; minY of exactly 10 gives false.
		if (box != null && box.minY > 10)
		{
			return true;
		}

		return false;
	}

	protected void placeBlocks(World level, BlockBox box, int xv, int depth, int zv, int count)
	{
		if (this.maxSize < count)
		{
			// Starts at maxSize, so entries queued by earlier calls are not repeated.
			for (int dim = this.maxSize; dim < count; ++dim)
			{
				int xzon = this.worldX(xv + dim, zv);
				int dimension = this.worldY(depth);
				int axis = this.worldZ(xv + dim, zv);
				// Stops at the first position outside box; later calls resume from the same index.
				if (!box.contains(new BlockPos(xzon, dimension, axis)))
				{
					return;
				}

				++this.maxSize;
				ActionScheduler providerontroller = new ActionScheduler(level);
				// Adding 0.5 centres the scheduler on the block.
				providerontroller.setPosition((double) xzon + 0.5D, dimension, (double) axis + 0.5D, 0.0F, 0.0F);
				providerontroller.setState(level.getBlockState(new BlockPos(providerontroller)), null);
				// selectSecond lets subclasses choose a delay per index; the default keeps the
				// scheduler's own tick.
				providerontroller.setDelay(this.selectSecond(dim, providerontroller.getTick()));
				level.enqueue(providerontroller);
			}
		}
	}

	protected int selectSecond(int index, int density)
	{
		return density;
	}

	protected BlockState3 transformBlock(BlockState3 state)
	{
		// When disabled, every state passes through unchanged, as do blocks not listed below.
		if (this.enabled)
		{
			if (state.getBlock() == ConstantHolder.OAK_LOG || state.getBlock() == ConstantHolder.LEAVES)
			{
				return ConstantHolder.TRUNK.defaultBlockState();
			}
			else if (state.getBlock() == ConstantHolder.tertiaryValue)
			{
				return ConstantHolder.TRUNK.getStateForIndex(TrunkVariant.BASE.getIndex());
			}
			else if (state.getBlock() == ConstantHolder.quaternaryValue)
			{
				return ConstantHolder.TRUNK.getStateForIndex(TrunkVariant.ALTERNATE.getIndex());
			}
			else if (state.getBlock() == ConstantHolder.BRANCH)
			{
				// Directional blocks copy spawnOffset so the replacement keeps its orientation.
				return ConstantHolder.DIRECTIONAL_TRUNK.defaultBlockState()
					.setValue(LiquidBlock.spawnOffset, (Direction2) state.getValue(LiquidBlock.spawnOffset));
			}
			else if (state.getBlock() == ConstantHolder.ROOT)
			{
				return ConstantHolder.DIRECTIONAL_TRUNK.defaultBlockState()
					.setValue(LiquidBlock.spawnOffset, (Direction2) state.getValue(LiquidBlock.spawnOffset));
			}
			else if (state.getBlock() == ConstantHolder.septenaryValue)
			{
				return ConstantHolder.TRUNK.defaultBlockState();
			}
		}

		return state;
	}

	@Override
	protected void placeOnWorld(World level, BlockState3 state, int x, int y, int z, BlockBox box)
	{
		// Substitution happens here so subclasses placing blocks need not call transformBlock
		// themselves.
		super.placeOnWorld(level, this.transformBlock(state), x, y, z, box);
	}

	@Override
	protected void placeLogsAndLeaves(World level, BlockBox box, int density, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState3 outerState, BlockState3 innerState, boolean keepExisting)
	{
		super.placeLogsAndLeaves(level, box, density, minY, minZ, maxX, maxY, maxZ, this.transformBlock(outerState), this.transformBlock(innerState), keepExisting);
	}

	@Override
	protected void postProcess(World level, BlockState3 state, int x, int y, int z, BlockBox box)
	{
		super.postProcess(level, this.transformBlock(state), x, y, z, box);
	}

	/**
	 * Affects only placements made after the call, and the value configure saves next.
	 */
	protected void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
