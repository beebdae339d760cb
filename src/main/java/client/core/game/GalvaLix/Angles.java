/*
 * Defines a two-part block whose parts, marked ALL and NONE by the NORTH property, sit side by
 * side, with the NONE part one step along the EAST facing from the ALL part. Each part watches its
 * partner and removes itself when the partner is gone. Activating the block resolves the NONE
 * part, then either sets or clears its FLAG or removes both parts and explodes. Metadata packs the
 * facing, the part and the flag, and the ALL part reads its flag from its partner on display.
 */
package client.core.game.GalvaLix;

import GalvaLix.*;
import GalvaLix.item.Blocks;
import app.core.chat.GalvaLix.ChatMessage3;

import java.util.Iterator;
import java.util.Random;

public class Angles extends AbstractBlock
{
	public static final Material3 NORTH = Material3.create(StringDecoder.decrypt("",625260895), Material2.class);
	public static final PropertyBool FLAG = PropertyBool.create(StringDecoder.decrypt("",-503160341));

	public Angles()
	{
		super(Material4.SOLID);
		// New blocks start as the ALL part with FLAG cleared; the facing keeps the container's
		// base value.
		this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Material2.ALL).withProperty(FLAG, Boolean.valueOf(false)));
		this.setBounds();
	}

	@Override
	public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, PlayerEntity player, Direction2 facing, float hitX, float hitY, float hitZ)
	{
		// Only the non-remote side changes state; the remote side just reports the click as
		// handled.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			// From the ALL part, the work moves to its NONE partner, which holds the stored flag;
			// a missing partner ends the click.
			if (state.getValue(NORTH) != Material2.NONE)
			{
				pos = pos.offset(state.getValue(EAST));
				state = world.getBlockState(pos);

				if (state.getBlock() != this)
				{
					return true;
				}
			}

			// Outside these world conditions the block does not keep its state: both parts are
			// removed and an explosion of strength 5 is created at the block's centre.
			if (world.lightMap.isEmpty() && world.getBlock(pos) != AbstractTintSource.dark)
			{
				// A set flag counts only while some valid player is anchored here; otherwise it is
				// stale and is cleared before the player's move is tried.
				if (state.getValue(FLAG).booleanValue())
				{
					PlayerEntity entityplayer = this.findAnchorEntity(world, pos);

					if (entityplayer != null)
					{
						player.sendMessage(new ChatMessage3(StringDecoder.decrypt("",868104556)));
						return true;
					}

					state = state.withProperty(FLAG, Boolean.valueOf(false));
					world.setBlockState(pos, state, 4);
				}

				MoveResult2 minecraft = player.getMoveResult(pos);

				// NONE marks the move as accepted, so the flag is set; ABOVE and BELOW each send
				// their own message, and any other result sends nothing.
				if (minecraft == MoveResult2.NONE)
				{
					world.setBlockState(pos, state.withProperty(FLAG, Boolean.valueOf(true)), 4);
					return true;
				}
				else
				{
					if (minecraft == MoveResult2.ABOVE)
					{
						player.sendMessage(new ChatMessage3(StringDecoder.decrypt("",982663541)));
					}
					else if (minecraft == MoveResult2.BELOW)
					{
						player.sendMessage(new ChatMessage3(StringDecoder.decrypt("",150238288)));
					}

					return true;
				}
			}
			else
			{
				world.setBlockToAir(pos);
				BlockPos blockpos1 = pos.offset(state.getValue(EAST).getOpposite());

				if (world.getBlockState(blockpos1).getBlock() == this)
				{
					world.setBlockToAir(blockpos1);
				}

				world.createExplosion(null, (double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, 5.0F, true, true);
				return true;
			}
		}
	}

	/**
	 * Casts every colliding entity to PlayerEntity and returns the first valid one whose anchor
	 * equals pos, or null.
	 */
	private PlayerEntity findAnchorEntity(World worldIn, BlockPos pos)
	{
		for (Iterator iterator = worldIn.collidingEntities.iterator(); iterator.hasNext();)
		{
			PlayerEntity entityplayer = (PlayerEntity)iterator.next();

			if (entityplayer.isValid() && entityplayer.anchorPosition.equals(pos))
			{
				return entityplayer;
			}
		}

		return null;
	}

	@Override
	public boolean isFullCube()
	{
		return false;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public void onNeighborChange(WorldAccess2 world, BlockPos pos)
	{
		this.setBounds();
	}

	/**
	 * A NONE part looks back against its facing for its ALL partner; an ALL part looks along its
	 * facing for its NONE partner, and it alone drops an item when removed on the non-remote side.
	 */
	@Override
	public void neighborChanged(World worldIn, BlockPos pos, BlockState3 state, BlockState neighborBlock)
	{
		Direction2 enumfacing = state.getValue(EAST);

		if (state.getValue(NORTH) == Material2.NONE)
		{
			if (worldIn.getBlockState(pos.offset(enumfacing.getOpposite())).getBlock() != this)
			{
				worldIn.setBlockToAir(pos);
			}
		}
		else if (worldIn.getBlockState(pos.offset(enumfacing)).getBlock() != this)
		{
			worldIn.setBlockToAir(pos);

			if (!worldIn.isRemote)
			{
				this.dropBlockAsItem(worldIn, pos, state, 0);
			}
		}
	}

	@Override
	public Item getItemDropped(BlockState3 state, Random rand, int fortune)
	{
		return state.getValue(NORTH) == Material2.NONE ? null : Blocks.AIR;
	}

	/**
	 * Set the block bounds
	 */
	private void setBounds()
	{
		// Full width and depth, but only 0.5625 of a block high.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
	}

	/**
	 * Walks the 3x3 areas around the block and its neighbour, returning the valid position
	 * after skipping the given number of earlier matches.
	 */
	public static BlockPos findPlacement(World worldIn, BlockPos pos, int layers)
	{
		Direction2 enumfacing = (Direction2) worldIn.getBlockState(pos).getValue(EAST);
		int i = pos.getX();
		int j = pos.getY();
		int k = pos.getZ();

		for (int l = 0; l <= 1; ++l)
		{
			int i1 = i - enumfacing.getX() * l - 1;
			int j1 = k - enumfacing.getZ() * l - 1;
			int k1 = i1 + 2;
			int l1 = j1 + 2;

			for (int i2 = i1; i2 <= k1; ++i2)
			{
				for (int j2 = j1; j2 <= l1; ++j2)
				{
					BlockPos blockpos1 = new BlockPos(i2, j, j2);

					if (isValidPlacement(worldIn, blockpos1))
					{
						if (layers <= 0)
						{
							return blockpos1;
						}

						--layers;
					}
				}
			}
		}

		return null;
	}

	/**
	 * A position qualifies when the block below has a solid top and neither it nor the block above
	 * is solid.
	 */
	protected static boolean isValidPlacement(World worldIn, BlockPos pos)
	{
		if (!World.hasSolidTopSurface(worldIn, pos.down()))
		{
			return false;
		}
		else if (worldIn.getBlockState(pos).getBlock().getMaterial().isSolid())
		{
			return false;
		}
		else
		{
			return !worldIn.getBlockState(pos.up()).getBlock().getMaterial().isSolid();
		}
	}

	@Override
	public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, BlockState3 state, float chance, int fortune)
	{
		// Only the ALL part drops, and fortune is always passed as 0.
		if (state.getValue(NORTH) == Material2.ALL)
		{
			super.dropBlockAsItemWithChance(worldIn, pos, state, chance, 0);
		}
	}

	@Override
	public int getPriority()
	{
		return 1;
	}

	@Override
	public ArrayBufferKind getKind()
	{
		return ArrayBufferKind.BLOCK;
	}

	@Override
	public Item getPickBlock(World world, BlockPos pos)
	{
		return Blocks.AIR;
	}

	@Override
	public void onBlockClicked(World worldIn, BlockPos pos, BlockState3 state, PlayerEntity player)
	{
		// In creative mode, clicking the NONE part also removes its ALL partner, which sits
		// against the facing.
		if (player.abilities.creative && state.getValue(NORTH) == Material2.NONE)
		{
			BlockPos blockpos1 = pos.offset(state.getValue(EAST).getOpposite());

			if (worldIn.getBlockState(blockpos1).getBlock() == this)
			{
				worldIn.setBlockToAir(blockpos1);
			}
		}
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public BlockState3 getStateFromMeta(int meta)
	{
		Direction2 enumfacing = Direction2.byIndex(meta);
		return (meta & 8) > 0 ? this.getDefaultState().withProperty(NORTH, Material2.NONE).withProperty(EAST, enumfacing).withProperty(FLAG, Boolean.valueOf((meta & 4) > 0)) : this.getDefaultState().withProperty(NORTH, Material2.ALL).withProperty(EAST, enumfacing);
	}

	@Override
	public BlockState3 getActualState(BlockState3 state, WorldAccess2 worldIn, BlockPos pos)
	{
		// FLAG is stored only in the NONE part's metadata, so the ALL part copies it from its
		// partner when that partner is present.
		if (state.getValue(NORTH) == Material2.ALL)
		{
			BlockState3 iblockstate = worldIn.getBlockState(pos.offset(state.getValue(EAST)));

			if (iblockstate.getBlock() == this)
			{
				state = state.withProperty(FLAG, iblockstate.getValue(FLAG));
			}
		}

		return state;
	}

	/**
	 * Low bits hold the facing index, bit 8 marks the NONE part and bit 4 the flag.
	 */
	@Override
	public int getMetaFromState(BlockState3 state)
	{
		int i = 0;
		i = i | state.getValue(EAST).getHorizontalIndex();

		if (state.getValue(NORTH) == Material2.NONE)
		{
			i |= 8;

			if (state.getValue(FLAG).booleanValue())
			{
				i |= 4;
			}
		}

		return i;
	}

	@Override
	protected BlockStateContainer createBlockState()
	{
		return new BlockStateContainer(this, EAST, NORTH, FLAG);
	}
}
