/*
 * Builds a 5×5×7 structure piece whose two random flags decide which extra child pieces it
 * requests and which side walls get filled in. create sizes and collision-checks the box, the
 * constructor rolls the flags, the save and read methods keep them across reloads, and postProcess
 * places the blocks.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class RoomPiece2 extends MazeBuilder{

	private boolean hasUpperRoom;
	private boolean hasLowerRoom;



	public RoomPiece2(){

	}

	public RoomPiece2(int depth,Random random,BoundingBox3 box, Facing doorFacing){
		super(depth);
		this.state = doorFacing;
		this.palette = randomPalette(random);
		this.boundingBox = box;
		// Each flag is an independent 50% roll (nextInt(2) yields 0 or 1), so all four flag
		// combinations are equally likely.
		this.hasUpperRoom = random.nextInt(2) == 0;
		this.hasLowerRoom = random.nextInt(2) == 0;
	}

	protected void addAdditionalSaveData(CompoundTag tag){
		super.addAdditionalSaveData(tag);
		// These keys must stay in step with the keys read in readAdditionalSaveData, or a reloaded
		// piece will not get back its flags.
		tag.putBoolean(StringDecoder.decrypt("", 689203983), this.hasUpperRoom);
		tag.putBoolean(StringDecoder.decrypt("", -526711621), this.hasLowerRoom);
	}

	protected void readAdditionalSaveData(CompoundTag tag){
		super.readAdditionalSaveData(tag);
		this.hasUpperRoom = tag.getBoolean(StringDecoder.decrypt("", 2060374323));
		this.hasLowerRoom = tag.getBoolean(StringDecoder.decrypt("", 327329118));
	}

	public void addChildren(StructurePiece holder, List pieces, Random random){
		// The 1,1 child is requested on every call; the other two are requested only when their
		// flag is set.
		placePiece((PieceHolder)holder, pieces, random, 1, 1);
		if(this.hasUpperRoom){
			choosePiece((PieceHolder)holder, pieces, random, 1, 2);
		}

		if(this.hasLowerRoom){
			tryPlacePiece((PieceHolder)holder, pieces, random, 1, 2);
		}

	}

	public static RoomPiece2 create(List pieces, Random random, int x, int y, int z, Facing orientation, int depth){
		// The 5,5,7 size matches the local coordinates 0..4, 0..4, 0..6 that postProcess works in.
		BoundingBox3 box = BlockBox.adjacent(x, y, z, -1, -1, 0, 5, 5, 7, orientation);
		// Gives null when the box fails isBigEnough or overlaps an existing piece, so callers must
		// handle null.
		return isBigEnough(box) && StructurePiece.findCollisionPiece(pieces, box) == null ? new RoomPiece2(depth, random, box, orientation) : null;
	}

	public boolean postProcess(World world, Random random, BoundingBox3 area){
		// Returning false here skips all block placement for this area.
		if(isAreaOccupied(world,area)) return false;

		fillBox(world, area, 0, 0, 0, 4, 4, 6, true, random, StructurePieceGenerator.getState());
		placeFrame(world, random, area, this.palette, 1, 1, 0);
		placeFrame(world, random, area, BlockPalette.defaultPalette, 1, 1, 6);
		// Each of the four calls uses a 0.1 chance at height 2, at both sides (x 1 and 3) near
		// both ends (z 1 and 5).
		scatterBlocks(world, area, random, 0.1F, 1, 2, 1, ConstantHolder.BlockTypes.getValue());
		scatterBlocks(world, area, random, 0.1F, 3, 2, 1, ConstantHolder.BlockTypes.getValue());
		scatterBlocks(world, area, random, 0.1F, 1, 2, 5, ConstantHolder.BlockTypes.getValue());
		scatterBlocks(world, area, random, 0.1F, 3, 2, 5, ConstantHolder.BlockTypes.getValue());


		// Fills the x=0 side wall over y 1–3 and z 2–4 with guard blocks.
		if(hasUpperRoom) fillBlocks(world, area, 0, 1, 2, 0, 3, 4, ConstantHolder.guard.getValue(), ConstantHolder.guard.getValue(), false);

		// Same fill as the upper case, mirrored onto the x=4 side wall.
		if(hasLowerRoom) fillBlocks(world, area, 4, 1, 2, 4, 3, 4, ConstantHolder.guard.getValue(), ConstantHolder.guard.getValue(), false);

		return true;
	}
}
