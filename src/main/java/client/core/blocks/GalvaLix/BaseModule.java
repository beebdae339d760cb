/*
 * A block that attaches to one face of a neighbouring block, holding a facing and a boolean flag
 * in its state, and emits redstone-style power of 15 while the flag is set. Clicking it sets the
 * flag. The constructor's boolean picks one of two variants. In one, a random tick clears the flag
 * again. In the other, the flag is set by colliding entities and held while an entity query still
 * finds something. Neighbour checks drop the block when no side can support it, and facing plus
 * flag are packed into a four-bit metadata value.
 */
package client.core.blocks.GalvaLix;

import GalvaLix.*;
import GalvaLix.property.Material;

import java.util.List;
import java.util.Random;

public abstract class BaseModule extends Block {
	/**
	 * Holds a Facing value, as the withProperty calls with Facing constants show; the block rests
	 * against the neighbour on the opposite side of this facing.
	 */
	public static final Material CONNECT_PROPERTY = Material.create(StringDecoder.decrypt("", -1073994857));
	public static final PropertyBool FLAG = PropertyBool.create(StringDecoder.decrypt("", 1317231061));
	/**
	 * Chooses the variant: when true the tick rate is 30, entities set the flag, and it stays set
	 * while occupied; when false the rate is 20 and a random tick clears the flag.
	 */
	private final boolean EAST;

	protected BaseModule(boolean east) {
		super(Blocks.MATERIAL);
		this.setDefaultState(this.blockState.getBaseState().withProperty(CONNECT_PROPERTY, Facing.WEST)
				.withProperty(FLAG, Boolean.valueOf(false)));
		// Random ticks are what drive randomTick, so without this the non-EAST variant would never
		// clear its flag.
		this.setTickRandomly(true);
		this.setCreativeTab(BaseEntry.ENTRY_2);
		this.EAST = east;
	}

	@Override
	public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState3 state) {
		return null;
	}

	@Override
	public int tickRate(World world) {
		return this.EAST ? 30 : 20;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean canConnectTo(World world, BlockPos pos, Facing facing) {
		// Checks the opposite side, the one the block would rest against; for example facing NORTH
		// tests the SOUTH neighbour.
		return canConnectSide(world, pos, facing.getOpposite());
	}

	@Override
	public boolean canConnectToNeighbours(World world, BlockPos pos) {
		Facing[] facings = Facing.values();
		int count = facings.length;

		// Returns on the first side that can support the block, so false means none of the six
		// sides can.
		for (int index = 0; index < count; ++index) {
			Facing facing = facings[index];
			if (canConnectSide(world, pos, facing)) {
				return true;
			}
		}

		return false;
	}

	protected static boolean canConnectSide(World world, BlockPos pos, Facing facing) {
		BlockPos neighbor = pos.offset(facing);
		// The block below is tested with World.isConnectorAt; every other side needs the
		// neighbour's block to report isConnectable.
		return facing == Facing.DOWN ? World.isConnectorAt(world, neighbor)
				: world.getBlockState(neighbor).getBlock().isConnectable();
	}

	@Override
	public BlockState3 onBlockPlaced(World world, BlockPos pos, Facing facing, float hitX, float hitY,
			float hitZ, int meta, Entity2 placer) {
		// If the clicked face cannot support the block, placement falls back to facing DOWN; the
		// flag always starts false.
		return canConnectSide(world, pos, facing.getOpposite())
				? this.getDefaultState().withProperty(CONNECT_PROPERTY, facing).withProperty(FLAG, Boolean.valueOf(false))
						: this.getDefaultState().withProperty(CONNECT_PROPERTY, Facing.DOWN).withProperty(FLAG, Boolean.valueOf(false));
	}

	@Override
	public void neighborChanged(World world, BlockPos pos, BlockState3 state, Block neighborBlock) {
		// tryConnect already handles the case where no side works, and the && skips the second
		// check then, so updateState and updateNeighbors run only once. The second check catches
		// the case where some side works but not the one this block rests on.
		if (this.tryConnect(world, pos, state)
				&& !canConnectSide(world, pos, ((Facing) state.get(CONNECT_PROPERTY)).getOpposite())) {
			this.updateState(world, pos, state, 0);
			world.updateNeighbors(pos);
		}

	}

	private boolean tryConnect(World world, BlockPos pos, BlockState3 state) {
		if (!this.canConnectToNeighbours(world, pos)) {
			this.updateState(world, pos, state, 0);
			world.updateNeighbors(pos);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void setBlockBoundsBasedOnState(Tickable access, BlockPos pos) {
		this.setBoundsFromState(access.getBlockState(pos));
	}

	private void setBoundsFromState(BlockState3 state) {
		Facing facing = (Facing) state.get(CONNECT_PROPERTY);
		boolean powered = ((Boolean) state.get(FLAG)).booleanValue();
		float width = 0.25F;
		float height = 0.375F;
		// A set flag makes the box thinner: 1/16 deep instead of 2/16. For example, facing DOWN
		// and unset gives y from 0.875 to 1.0.
		float depth = (float) (powered ? 1 : 2) / 16.0F;
		float halfHeight = 0.125F;
		float halfWidth = 0.1875F;
		// Each case puts the box flush against the face opposite the facing, with a 0.375 by 0.25
		// footprint centred on that face.
		switch (facing) {
		case DOWN:
			this.setBlockBounds(0.3125F, 1.0F - depth, 0.375F, 0.6875F, 1.0F, 0.625F);
			return;
		case UP:
			this.setBlockBounds(0.3125F, 0.0F, 0.375F, 0.6875F, 0.0F + depth, 0.625F);
			return;
		case NORTH:
			this.setBlockBounds(0.3125F, 0.375F, 1.0F - depth, 0.6875F, 0.625F, 1.0F);
			return;
		case SOUTH:
			this.setBlockBounds(0.3125F, 0.375F, 0.0F, 0.6875F, 0.625F, depth);
			return;
		case WEST:
			this.setBlockBounds(1.0F - depth, 0.375F, 0.3125F, 1.0F, 0.625F, 0.6875F);
			return;
		case EAST:
			this.setBlockBounds(0.0F, 0.375F, 0.3125F, depth, 0.625F, 0.6875F);
			return;
		default:
			return;
		}
	}

	@Override
	public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY,
			float hitZ) {
		// When the flag is already set, the click is consumed without replaying the sound or
		// scheduling another tick.
		if (((Boolean) state.get(FLAG)).booleanValue()) {
			return true;
		} else {
			// The new state is written before neighbours are notified, so they read the flag as
			// already set.
			world.setBlockState(pos, state.withProperty(FLAG, Boolean.valueOf(true)), 3);
			world.notifyNeighbors(pos, pos);
			world.playSound((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D,
					StringDecoder.decrypt("", 1084211185), 0.3F, 0.6F);
			// Notifies around both this position and the block it rests on, so that block can pass
			// on the strong power it receives.
			this.updateConnection(world, pos, (Facing) state.get(CONNECT_PROPERTY));
			world.scheduleUpdate(pos, this, this.tickRate(world));
			return true;
		}
	}

	@Override
	public void onNeighborBlockChange(World world, BlockPos pos, BlockState3 state) {
		if (((Boolean) state.get(FLAG)).booleanValue()) {
			this.updateConnection(world, pos, (Facing) state.get(CONNECT_PROPERTY));
		}

		super.onNeighborBlockChange(world, pos, state);
	}

	@Override
	public int getWeakPower(Tickable access, BlockPos pos, BlockState3 state, Facing side) {
		// Weak power is 15 on every side while the flag is set.
		return ((Boolean) state.get(FLAG)).booleanValue() ? 15 : 0;
	}

	@Override
	public int getStrongPower(Tickable access, BlockPos pos, BlockState3 state, Facing side) {
		// Strong power is 15 only for the side that equals the stored facing, and 0 everywhere
		// when the flag is unset.
		return !((Boolean) state.get(FLAG)).booleanValue() ? 0 : (state.get(CONNECT_PROPERTY) == side ? 15 : 0);
	}

	@Override
	public boolean canProvidePower() {
		return true;
	}

	@Override
	public void updateTick(World world, BlockPos pos, BlockState3 state, Random random) {
	}

	@Override
	public void randomTick(World world, BlockPos pos, BlockState3 state, Random random) {
		// Runs on the server only. The EAST variant re-checks for entities, while the other
		// variant clears the flag on the first random tick after being set.
		if (!world.isRemote && ((Boolean) state.get(FLAG)).booleanValue()) {
			if (this.EAST) {
				this.updateSignal(world, pos, state);
			} else {
				world.setBlockState(pos, state.withProperty(FLAG, Boolean.valueOf(false)));
				this.updateConnection(world, pos, (Facing) state.get(CONNECT_PROPERTY));
				world.playSound((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D,
						StringDecoder.decrypt("", -663154733), 0.3F, 0.5F);
				world.notifyNeighbors(pos, pos);
			}
		}

	}

	@Override
	public void SpeedModule() {
		float halfWidth = 0.1875F;
		float halfHeight = 0.125F;
		float halfDepth = 0.125F;
		this.setBlockBounds(0.5F - halfWidth, 0.5F - halfHeight, 0.5F - halfDepth, 0.5F + halfWidth, 0.5F + halfHeight, 0.5F + halfDepth);
	}

	@Override
	public void onEntityCollidedWithBlock(World world, BlockPos pos, BlockState3 state, Entity3 entity) {
		// Collisions can only set the flag; once it is set, releasing it is left to updateSignal
		// calls from randomTick.
		if (!world.isRemote && this.EAST && !((Boolean) state.get(FLAG)).booleanValue()) {
			this.updateSignal(world, pos, state);
		}

	}

	// Powers the block while entities are inside its bounds and releases it once they leave.
	private void updateSignal(World world, BlockPos pos, BlockState3 state) {
		// The bounds are refreshed from the current state first, because they depend on facing and
		// flag.
		this.setBoundsFromState(state);
		List entities = world.getEntitiesOfClassInBox(ElementKey.class,
				new BoundingBox(
						pos.getX() + SpeedModule,
						pos.getY() + posX,
						pos.getZ() + posY,
						pos.getX() + boxSize,
						pos.getY() + DisplayHelper,
						pos.getZ() + NoiseGenerator));
		// Only two of the four combinations change state: occupied and unset sets the flag, empty
		// and set clears it.
		boolean occupied = !entities.isEmpty();
		boolean powered = ((Boolean) state.get(FLAG)).booleanValue();
		if (occupied && !powered) {
			world.setBlockState(pos, state.withProperty(FLAG, Boolean.valueOf(true)));
			this.updateConnection(world, pos, (Facing) state.get(CONNECT_PROPERTY));
			world.notifyNeighbors(pos, pos);
			world.playSound((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D,
					StringDecoder.decrypt("", 988592565), 0.3F, 0.6F);
		}

		if (!occupied && powered) {
			world.setBlockState(pos, state.withProperty(FLAG, Boolean.valueOf(false)));
			this.updateConnection(world, pos, (Facing) state.get(CONNECT_PROPERTY));
			world.notifyNeighbors(pos, pos);
			world.playSound((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D,
					StringDecoder.decrypt("", -1769733136), 0.3F, 0.5F);
		}

		// While an entity is still inside, another update is scheduled at the variant's tick rate.
		if (occupied) {
			world.scheduleUpdate(pos, this, this.tickRate(world));
		}

	}

	private void updateConnection(World world, BlockPos pos, Facing facing) {
		world.notifyNeighbors(pos, this);
		world.notifyNeighbors(pos.offset(facing.getOpposite()), this);
	}

	// The low three bits hold the facing, bit 8 holds the flag.
	@Override
	public BlockState3 getStateFromMeta(int meta) {
		Facing facing;
		// Values 5, 6 and 7 all decode to EAST. For example, meta 11 is 8|3, which gives SOUTH
		// with the flag set.
		switch (meta & 7) {
		case 0:
			facing = Facing.DOWN;
			break;
		case 1:
			facing = Facing.UP;
			break;
		case 2:
			facing = Facing.NORTH;
			break;
		case 3:
			facing = Facing.SOUTH;
			break;
		case 4:
			facing = Facing.WEST;
			break;
		default:
			facing = Facing.EAST;
		}

		return this.getDefaultState().withProperty(CONNECT_PROPERTY, facing).withProperty(FLAG, Boolean.valueOf((meta & 8) > 0));
	}

	@Override
	public int getMetaFromState(BlockState3 state) {
		byte base = 0;
		int meta;
		// This is the inverse of getStateFromMeta. EAST is always written as 5, so metas 6 and 7
		// come back as 5.
		switch ((Facing) state.get(CONNECT_PROPERTY)) {
		case DOWN:
			meta = base | 0;
			break;
		case UP:
			meta = base | 1;
			break;
		case NORTH:
			meta = base | 2;
			break;
		case SOUTH:
			meta = base | 3;
			break;
		case WEST:
			meta = base | 4;
			break;
		default:
			meta = base | 5;
		}

		if (((Boolean) state.get(FLAG)).booleanValue()) {
			// For example, WEST with the flag set gives 4|8 = 12.
			meta |= 8;
		}

		return meta;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		// Both properties must be registered here for withProperty and get to accept them.
		return new BlockStateContainer(this, CONNECT_PROPERTY, FLAG);
	}
}
