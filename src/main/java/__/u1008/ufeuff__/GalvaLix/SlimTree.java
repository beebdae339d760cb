/*
 * Builds a 13-wide, 9-deep structure piece of two-wide block strips in a plank frame, filled with
 * four randomly chosen blocks. create rejects a box that lacks space or overlaps an existing
 * piece; otherwise the constructor draws the four blocks. configure and readConfig write and
 * restore those blocks through a tag. On its first successful call, place moves the box to the
 * local ground height, then lays a fill, a frame and strips, and random contents, clears the top
 * layer and post-processes the layer below.
 */
package __.u1008.ufeuff__.GalvaLix;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public class SlimTree extends AbstractTreeGenerator
{
	/**
	 * Each of these four blocks supplies one two-wide strip in place: x 1-2, 4-5, 7-8 and 10-11
	 * respectively.
	 */
	private Block state;
	private Block altState;
	private Block topState;
	private Block sideState;

	public SlimTree()
	{

	}

	public SlimTree(GenContext context, int componentType, Random random, BoundingBox3 box, Direction2 facing)
	{
		super(context, componentType);
		this.facing = facing;
		this.bounds = box;
		// The four draws happen in this fixed order, so equal Random sequences give equal block
		// choices.
		this.state = randomBlock(random);
		this.altState = randomBlock(random);
		this.topState = randomBlock(random);
		this.sideState = randomBlock(random);
	}

	@Override
	protected void configure(CompoundTag tag)
	{
		super.configure(tag);
		// Each block is encoded under its own key; readConfig rebuilds the fields from compounds
		// in the same order.
		tag.put(StringDecoder.decrypt("", 141867327), Block.codec.encode(this.state));
		tag.put(StringDecoder.decrypt("", -505354164), Block.codec.encode(this.altState));
		tag.put(StringDecoder.decrypt("", 518211968), Block.codec.encode(this.topState));
		tag.put(StringDecoder.decrypt("", -669758933), Block.codec.encode(this.sideState));
	}

	@Override
	protected void readConfig(CompoundTag tag)
	{
		super.readConfig(tag);
		this.state = Block.fromTag(tag.getCompound(StringDecoder.decrypt("", -1747035978)));
		this.altState = Block.fromTag(tag.getCompound(StringDecoder.decrypt("", -870033239)));
		this.topState = Block.fromTag(tag.getCompound(StringDecoder.decrypt("", 1046299776)));
		this.sideState = Block.fromTag(tag.getCompound(StringDecoder.decrypt("", 628983209)));
	}

	// Rolls 0..4; anything above 1 falls back to the default choice
	private Block randomBlock(Random random)
	{
		// Each pick comes from a five-way roll, so the default state is chosen with odds of 3 in
		// 5.
		switch (random.nextInt(5))
		{
		case 0:
			return ConstantHolder.firstRandomState;
		case 1:
			return ConstantHolder.secondRandomState;
		default:
			return ConstantHolder.defaultRandomState;
		}
	}

	public static SlimTree create(GenContext context, List pieces, Random random, int x, int y, int z, Direction2 facing, int componentType)
	{
		BoundingBox3 box = BoundingBox3.adjacent(x, y, z, 0, 0, 0, 13, 4, 9, facing);
		// Returns null when the box lacks enough space or intersects any piece already in the
		// list.
		return !hasEnoughSpace(box) || !(StructurePiece.findIntersecting(pieces, box) == null) ? null : new SlimTree(context, componentType, random, box, facing);
	}

	@Override
	public boolean place(World level, Random random, BoundingBox3 box)
	{
		int z;
		// A negative minTrunkHeight marks a piece not yet moved to ground level. If averageHeight
		// is still negative, place returns true without building.
		if (this.minTrunkHeight < 0)
		{
			this.minTrunkHeight = this.averageHeight(level, box);
			if (this.minTrunkHeight < 0) return true;
			// This sets maxY to minTrunkHeight + 3. For example, with maxY 70 and minTrunkHeight
			// 64, the shift is 64 - 70 + 4 - 1 = -3, so maxY becomes 67.
			this.bounds.move(0, this.minTrunkHeight - this.bounds.maxY + 4 - 1, 0);
		}
		

        // Fills the whole volume from y 1 to 4 with the guard block before anything else is
        // placed.
        this.placeLogsAndLeaves(level, box, 0, 1, 0, 12, 4, 8, ConstantHolder.guard.defaultState(), ConstantHolder.guard.defaultState(), false);
		
        // Log strips at y 0 sit under the columns that the row loop fills at y 1.
        this.placeLogsAndLeaves(level, box, 1, 0, 1, 2, 0, 7, ConstantHolder.logs.defaultState(), ConstantHolder.logs.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 4, 0, 1, 5, 0, 7, ConstantHolder.logs.defaultState(), ConstantHolder.logs.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 7, 0, 1, 8, 0, 7, ConstantHolder.logs.defaultState(), ConstantHolder.logs.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 10, 0, 1, 11, 0, 7, ConstantHolder.logs.defaultState(), ConstantHolder.logs.defaultState(), false);
		
        // Plank columns at x 0, 6 and 12, plus rows at z 0 and 8, frame the log strips.
        this.placeLogsAndLeaves(level, box, 0, 0, 0, 0, 0, 8, ConstantHolder.planks.defaultState(), ConstantHolder.planks.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 6, 0, 0, 6, 0, 8, ConstantHolder.planks.defaultState(), ConstantHolder.planks.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 12, 0, 0, 12, 0, 8, ConstantHolder.planks.defaultState(), ConstantHolder.planks.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 1, 0, 0, 11, 0, 0, ConstantHolder.planks.defaultState(), ConstantHolder.planks.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 1, 0, 8, 11, 0, 8, ConstantHolder.planks.defaultState(), ConstantHolder.planks.defaultState(), false);
        
		// These blocks fill the gaps at x 3 and 9 that lie between the strip pairs.
		this.placeLogsAndLeaves(level, box, 3, 0, 1, 3, 0, 7, ConstantHolder.firstIndexValue.defaultState(), ConstantHolder.firstIndexValue.defaultState(), false);
        this.placeLogsAndLeaves(level, box, 9, 0, 1, 9, 0, 7, ConstantHolder.firstIndexValue.defaultState(), ConstantHolder.firstIndexValue.defaultState(), false);
        
        // For z 1 to 7, every cell calls pick with its own value from randomBetween(2, 7).
        for(int row = 1; row <= 7; ++row)
        {
            this.placeOnWorld(level, this.state.pick(MathHelper.randomBetween(random, 2, 7)), 1, 1, row, box);
            this.placeOnWorld(level, this.state.pick(MathHelper.randomBetween(random, 2, 7)), 2, 1, row, box);
            this.placeOnWorld(level, this.altState.pick(MathHelper.randomBetween(random, 2, 7)), 4, 1, row, box);
            this.placeOnWorld(level, this.altState.pick(MathHelper.randomBetween(random, 2, 7)), 5, 1, row, box);
            this.placeOnWorld(level, this.topState.pick(MathHelper.randomBetween(random, 2, 7)), 7, 1, row, box);
            this.placeOnWorld(level, this.topState.pick(MathHelper.randomBetween(random, 2, 7)), 8, 1, row, box);
            this.placeOnWorld(level, this.sideState.pick(MathHelper.randomBetween(random, 2, 7)), 10, 1, row, box);
            this.placeOnWorld(level, this.sideState.pick(MathHelper.randomBetween(random, 2, 7)), 11, 1, row, box);
        }
		
		for (z = 0; z < 9; ++z)
		{
			for (int x = 0; x < 13; ++x)
			{
				// This clear runs after the fill at y 1 to 4, so the top layer ends up empty.
				this.clearAt(level, x, 4, z, box);
				this.postProcess(level, ConstantHolder.secondaryValue.defaultState(), x, -1, z, box);
			}
		}

		return true;
	}
}
