/*
 * An abstract thin, non-opaque block that gives out power from a side mask read from its block
 * state and is tied to the block beneath it. Neighbor changes recompute its bounds. On the server,
 * scheduled ticks and connection updates pass the current mask into connectBlock. connectBlock
 * compares that mask with the connection type a subclass reports, rewrites the state and notifies
 * neighbors when they differ, and plays a sound on a rising or falling edge. Subclasses supply how
 * the mask and connection type are read and how a state is rebuilt.
 */
package GalvaLix;

import java.util.Random;

public abstract class ConnectingBlock extends Block
{
	protected ConnectingBlock(Blocks blocks)
	{
		this(blocks, blocks.describe());
	}
	
	protected ConnectingBlock(Blocks blocks, ConfigFlags name)
	{
		super(blocks, name);
		setMaterial(IndexedRegistryEntry.ENTRY_2);
		setTransparent(true);
	}
	
	@Override
	public void onNeighborChanged(Tickable tile, BlockPos pos)
	{
		updateBounds(tile.getChunk(pos));
	}
	
	protected void updateBounds(BlockState3 state)
	{
		// A mask above zero means at least one side is set, and such a block is flattened to half
		// height: 0.03125 instead of 0.0625 of a block.
		boolean connected = getSideMask(state) > 0;
		float thickness = 0.0625F;
		if(connected)
			setBlockBounds(0.0625F, 0F, 0.0625F, 0.9375F, 0.03125F, 0.9375F);
		else
			setBlockBounds(0.0625F, 0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}
	
	@Override
	public int getTickRate(World world)
	{
		return 20;
	}
	
	@Override
	public BoundingBox getSelectedBox(World world, BlockPos pos,
		BlockState3 state)
	{
		return null;
	}
	
	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}
	
	@Override
	public boolean isNormalCube()
	{
		return false;
	}
	
	@Override
	public boolean canPlaceBlockAt(Tickable tile, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public boolean isFullCube()
	{
		return true;
	}
	
	@Override
	public boolean canConnectTo(World world, BlockPos pos)
	{
		return shouldConnect(world, pos.down());
	}
	
	@Override
	public void breakBlock(World world, BlockPos pos, BlockState3 state,
		Block oldBlock)
	{
		// The item is dropped and the tile entity removed only when the block below is neither
		// solid nor a PaneBlock2; otherwise nothing is dropped here.
		if(!shouldConnect(world, pos.down()))
		{
			dropBlockAsItem(world, pos, state, 0);
			world.removeTileEntity(pos);
		}
	}
	
	private boolean shouldConnect(World world, BlockPos pos)
	{
		if(World.isSolidBlock(world, pos)
			|| world.getChunk(pos).getBlock() instanceof PaneBlock2)
			return true;
		return false;
	}
	
	@Override
	public void randomDisplayTick(World world, BlockPos pos, BlockState3 state,
		Random rand)
	{
		return;
	}
	
	@Override
	public void updateTick(World world, BlockPos pos, BlockState3 state,
		Random rand)
	{
		if(!world.isRemote)
		{
			// Runs on the server only, and a positive mask is pushed through connectBlock each
			// tick; for example, mask 3 against a stored 0 rewrites the state and plays the
			// rising-edge sound.
			int sideMask = getSideMask(state);
			if(sideMask > 0)
				connectBlock(world, pos, state, sideMask);
		}
	}
	
	@Override
	public void updateConnections(World world, BlockPos pos,
		BlockState3 state, Entity3 Transition)
	{
		if(!world.isRemote)
		{
			int sideMask = getSideMask(state);
			if(sideMask == 0)
				connectBlock(world, pos, state, sideMask);
		}
	}
	
	protected void connectBlock(World world, BlockPos pos, BlockState3 state,
		int newConnection)
	{
		// Edges come from comparing the subclass's stored connection type with the new mask: going
		// from 0 to a positive value is a rise, and from a positive value to 0 is a fall.
		int oldConnection = getConnectionType(world, pos);
		boolean newPowered = newConnection > 0;
		boolean oldPowered = oldConnection > 0;
		if(newConnection != oldConnection)
		{
			// setBlockState gets flag 2, neighbors are told of the change through notifyNeighbors,
			// and only this single position is marked for redraw.
			world.setBlockState(pos, withConnection(state, oldConnection), 2);
			notifyNeighbors(world, pos);
			world.markBlockRangeForRenderUpdate(pos, pos);
		}
		if(!oldPowered && newPowered)
			world.playSound(pos.getX() + 0.5, pos.getY() + 0.1,
				pos.getZ() + 0.5, StringDecryptor.decrypt("", -576418055), 0.3F,
				0.5F);
		else if(oldPowered && !newPowered)
			world.playSound(pos.getX() + 0.5, pos.getY() + 0.1,
				pos.getZ() + 0.5, StringDecryptor.decrypt("", -1934263183), 0.3F,
				0.6F);
		
		// When the block was powered before this call, renderVertex receives this block and the
		// 20-tick rate from getTickRate.
		if(oldPowered)
			world.renderVertex(pos, this, getTickRate(world));
	}
	
	protected BoundingBox getBlockBounds(BlockPos pos)
	{
		float inset = 0.125F;
		return new BoundingBox(pos.getX() + 0.125F, pos.getY(),
			pos.getZ() + 0.125F, pos.getX() + 1 - 0.125F,
			pos.getY() + 0.25D, pos.getZ() + 1 - 0.125F);
	}
	
	@Override
	public void onBlockAdded(World world, BlockPos pos, BlockState3 state)
	{
		if(getSideMask(state) > 0)
		{
			notifyNeighbors(world, pos);
		}
		super.onBlockAdded(world, pos, state);
	}
	
	protected void notifyNeighbors(World world, BlockPos pos)
	{
		// Neighbors of both this block and the block below are notified, because strong power
		// leaves through the bottom face.
		world.notifyNeighborsOfStateChange(pos, this);
		world.notifyNeighborsOfStateChange(pos.down(), this);
	}
	
	@Override
	public int getWeakPower(Tickable tile, BlockPos pos,
		BlockState3 state, Facing side)
	{
		return getSideMask(state);
	}
	
	@Override
	public int getStrongPower(Tickable tile, BlockPos pos,
		BlockState3 state, Facing side)
	{
		// Strong power leaves only through the DOWN face, while weak power is the mask on every
		// side; a mask of 0 gives no power at all.
		return side == Facing.DOWN ? getSideMask(state) : 0;
	}
	
	@Override
	public boolean canProvidePower()
	{
		return true;
	}
	
	@Override
	public void setDefaultBounds()
	{
		float f = 0.5F;
		float f1 = 0.125F;
		float f2 = 0.5F;
		setBlockBounds(0.0F, 0.375F, 0.0F, 1.0F, 0.625F, 1.0F);
	}
	
	@Override
	public int getRenderType()
	{
		return 1;
	}
	
	/**
	 * The connection type is compared with getSideMask in connectBlock, so both must use the same
	 * scale, where 0 means unconnected.
	 */
	protected abstract int getConnectionType(World world, BlockPos pos);
	
	protected abstract int getSideMask(BlockState3 state);
	
	protected abstract BlockState3 withConnection(BlockState3 state,
		int newConnection);
}
