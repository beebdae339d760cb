/*
 * Defines an abstract block whose state holds a Direction property and, when not client side, a
 * NORTH flag, both packed into one metadata value. getStateFromMeta and getMetaFromState mirror
 * each other: the low three bits pick the Direction and bit 8 sets NORTH. The hitbox comes from
 * the Direction, and drops and picks return one fixed base item.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class BlockVariant extends StairBlock {

	public static final Material3 PROPERTY = Material3.of(StringDecoder.decrypt(
			"", -319663497), Direction.class);

	public BlockVariant() {
		super(Material4.secondaryValue);

		BlockState3 state = this.blockState.getBaseState();
		// NORTH is set only when not client side, matching createBlockState, which registers NORTH
		// only there.
		if (!isClientSide()) {
			state = state.setValue(NORTH, Material.OFF);
		}
		this.setDefaultState(state.setValue(
				PROPERTY, Direction.DEFAULT));

		this.setCreativeTab(IndexedRegistryEntry.ENTRY_0);
	}

	@Override
	public HitboxOwner getHitbox(BlockState3 state) {
		return ((Direction) state.getValue(PROPERTY)).getHitbox();
	}

	@Override
	public Item getItemDropped(BlockState3 state, Random random, int fortune) {
		return (Item) Item.lookup(ConstantHolder.baseBlock);
	}

	@Override
	public Item getPickedItem(World world, BlockPos pos) {
		return (Item) Item.lookup(ConstantHolder.baseBlock);
	}

	@Override
	public String getName(int i) {
		return super.getBaseName() + StringDecoder.decrypt("", -1140490100)
				+ Direction.fromIndex(i).getName();
	}

	@Override
	public Property2 getPropertyKey() {
		return PROPERTY;
	}

	@Override
	public Object getValueOf(ItemStack store) {
		// Only the low three bits are read, so a meta of 13 gives Direction.fromIndex(5), with the
		// NORTH bit ignored.
		return Direction.fromIndex(store.getMeta() & 7);
	}

	@Override
	public void getSubBlocks(Item item, IndexedRegistryEntry tab, List list) {
		
		// The excluded item adds nothing, while any other item adds one stack per Direction.
		if (item != (Item) Item.lookup(ConstantHolder.excludedBlock))
			for (Direction c : Direction.values()) {
				list.add(new ItemStack(item, 1, c.getMeta()));
			}
		
	}

	@Override
	public BlockState3 getStateFromMeta(int i) {
		BlockState3 state = getDefaultState().setValue(PROPERTY,
				Direction.fromIndex(i & 7));
		if (!isClientSide()) {
			// For example, meta 11 gives direction index 3 with NORTH ON, and meta 3 gives the
			// same direction with NORTH OFF.
			state = state.setValue(NORTH, (i & 8) == 0 ? Material.OFF : Material.ON);
		}
		return state;
	}

	@Override
	public int getMetaFromState(BlockState3 state) {
		// the low three bits hold the direction, bit value 8 marks NORTH as ON
		int i = 0;
		i |= ((Direction) state.getValue(PROPERTY)).getMeta();
		if (!isClientSide()) {
			if (state.getValue(NORTH) == Material.ON) {
				i |= 8;
			}
		}
		return i;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return isClientSide() ? new BlockStateContainer(this,
				PROPERTY) : new BlockStateContainer(this,
						NORTH,
						PROPERTY);
	}

	@Override
	public int getBaseMeta(BlockState3 state) {
		// Unlike getMetaFromState, this leaves out the NORTH bit and returns only the direction's
		// meta.
		return ((Direction) state.getValue(PROPERTY)).getMeta();
	}

}
