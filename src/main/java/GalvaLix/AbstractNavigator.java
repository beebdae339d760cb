/*
 * Abstract base block for navigable blocks: it enables door opening at construction, gives
 * subclasses helpers that test neighbouring positions for air, stops the world tracking a position
 * once its block changes, and leaves attachment at given coordinates to the tile entity found at
 * that position.
 */
package GalvaLix;

public abstract class AbstractNavigator extends Block implements Navigable {
	protected AbstractNavigator(final Material4 blocks) {
		// Uses the flags the material describes for itself, so both constructors end up setting
		// canOpenDoors.
		this(blocks, blocks.describe());
	}

	protected AbstractNavigator(final Material4 blocks, final ConfigFlags flags) {
		super(blocks, flags);
		this.canOpenDoors = true;
	}

	protected boolean isAirAt(final World world, final BlockPos pos, final Facing facing) {
		if (world.getChunk(pos.offset(facing)).getBlockState().getBlock() == ConstantHolder.air) {
			return true;
		}
		return false;
	}

	// True if any horizontal neighbour is air
	protected boolean isOpenAround(final World world, final BlockPos pos) {
		if (this.isAirAt(world, pos, Facing.NORTH) || this.isAirAt(world, pos, Facing.SOUTH)
				|| this.isAirAt(world, pos, Facing.EAST) || this.isAirAt(world, pos, Facing.WEST)) {
			return true;
		}
		return false;
	}

	@Override
	public int getMaxFallHeight() {
		return -1;
	}

	@Override
	public void onBlockChanged(final World world, final BlockPos pos, final BlockState3 state) {
		super.onBlockChanged(world, pos, state);
		// Untracking runs after the superclass has handled the change.
		world.untrack(pos);
	}

	@Override
	public boolean canAttach(final World world, final BlockPos pos, final BlockState3 state, final int x,
			final int y) {
		super.canAttach(world, pos, state, x, y);
		final AnimationBase animation = world.getTileEntity(pos);
		// With no tile entity at pos the answer is false; otherwise only the animation's bounds
		// check on (x, y) decides.
		return (animation == null) ? false : animation.isWithinBounds(x, y);
	}
}
