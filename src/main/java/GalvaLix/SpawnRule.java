/*
 * A block with one enumerated property whose value is stored as metadata and converted in both
 * directions. Each value selects a different item stack through getItem, and getSubBlocks lists
 * one stack per value. On the server, trySpawn places a FeatureModule27 entity at the block's
 * centre when a game rule is on.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class SpawnRule extends Block {
	/**
	 * The block's only property; getMetaFromState and getStateFromMeta convert its Direction4
	 * value to and from metadata.
	 */
	public static final Material3 NORTH = Material3.parse(StringDecoder.decrypt("", -1131911033), Direction4.class);

	public SpawnRule() {
		super(Material4.enabled);
		this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Direction4.PLAIN));
		this.setHardness(0.0F);
		this.register(IndexedRegistryEntry.ENTRY_1);
	}

	@Override
	public int getWeight(Random random) {
		// Ignores the random source and always yields zero.
		return 0;
	}

	// True for the default variant of the primary block and for the two other host blocks.
	public static boolean isAllowed(BlockState3 state) {
		BlockState block = state.getBlock();

		// The primary-block check compares state identity against one exact variant, so any other
		// variant of that block is rejected.
		if (state != Blocks2.primaryValue.getBlocks().withProperty(HackModule.NORTH, Mode.DEFAULT) &&
				block != Blocks2.tertiaryValue && block != Blocks2.quinaryValue)
			return false;

		return true;
	}

	@Override
	protected ItemStack getItem(BlockState3 state) {
		switch ((Direction4) state.getValue(NORTH)) {
			// PLAIN is not listed, so it falls through to the default case and gives the plain
			// primary block.
			case SECOND:
			 return new ItemStack(Blocks2.tertiaryValue);

			case THIRD:
			 return new ItemStack(Blocks2.quinaryValue);

			case FOURTH:
			 return new ItemStack(Blocks2.quinaryValue, 1, Items.FIRST.getMetadata());

			case FIFTH:
			 return new ItemStack(Blocks2.quinaryValue, 1, Items.SECOND.getMetadata());

			case FIRST:
			 return new ItemStack(Blocks2.quinaryValue, 1, Items.THIRD.getMetadata());

			default:
			 return new ItemStack(Blocks2.primaryValue);
		}
	}

	@Override
	public void trySpawn(World world, BlockPos pos, BlockState3 state, float f, int i) {
		// Runs only when the world is not remote, so the entity is created on the server side
		// alone.
		if (!world.isRemote)
			if (world.getGameRules().isEnabled(StringDecoder.decrypt("", -1250508612))) {
				FeatureModule27 entityCSUF = new FeatureModule27(world);
				// Adding 0.5 to X and Z centres the entity on the block; Y stays at the block's
				// base.
				entityCSUF.setLocationAndAngles(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, 0.0F, 0.0F);
				world.spawnEntity(entityCSUF);
				// Called only after spawnEntity has added the entity to the world.
				entityCSUF.spawn();
			}
	}

	@Override
	public int getWeakPower(World world, BlockPos pos) {
		BlockState3 state = world.getBlockState(pos);

		// Power equals the metadata of the state at pos, so each variant gives a different level.
		return state.getBlock().getMetaFromState(state);
	}

	@Override
	public void getSubBlocks(Item item, IndexedRegistryEntry tab, List list) {
		// Adds one stack per Direction4 value, in declaration order, each carrying that value's
		// metadata.
		for (Direction4 direction : Direction4.values())
			list.add(new ItemStack(item, 1, direction.getMetadata()));
	}

	@Override
	public BlockState3 getStateFromMeta(int i) {
		return this.getBlocks().withProperty(NORTH, Direction4.fromIndex(i));
	}

	@Override
	public int getMetaFromState(BlockState3 state) {
		return ((Direction4) state.getValue(NORTH)).getMetadata();
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, NORTH);
	}
}
