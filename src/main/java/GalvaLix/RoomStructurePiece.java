/*
 * Builds one 11 by 8 by 16 room piece of a generated structure and keeps whether its chest has
 * been placed. The static factory places the box beside a start position and returns null if the
 * box is too small or overlaps an existing piece. postProcess then builds walls, ledges, a central
 * pad, stairs and a ring of oriented blocks whose facings follow the piece's orientation, and
 * places at most one chest. The chest flag is saved to and loaded from the tag, so a reloaded
 * piece does not place a second chest.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class RoomStructurePiece extends MazeBuilder {
   /**
    * Set once the chest is placed; postProcess only places it when the chest position lies inside
    * the given clip box, and this flag stops a later call from placing another.
    */
   private boolean chestPlaced;

   public RoomStructurePiece() {
   }

   /**
    * The depth goes to the base constructor; the box and facing are stored exactly as given.
    */
   public RoomStructurePiece(int structure, Random pNormalizer, BoundingBox3 pZ, Facing rand) {
      super(structure);
      this.facing = rand;
      this.boundingBox = pZ;
   }

   @Override
   protected void writeNbt(CompoundTag pTag) {
      super.writeNbt(pTag);
      // readNbt reads this flag back, so a reloaded piece keeps its chest state.
      pTag.putBoolean(StringDecoder.decrypt("", 1975749795), this.chestPlaced);
   }

   @Override
   protected void readNbt(CompoundTag pTag) {
      super.readNbt(pTag);
      this.chestPlaced = pTag.getBoolean(StringDecoder.decrypt("", -2054719204));
   }

   @Override
   public void addChildren(StructurePiece pRoom, List pY, Random pZ) {
      // The parent may be null; a non-null parent is cast to PieceHolder, so any other type throws
      // ClassCastException.
      if (pRoom != null) {
         ((PieceHolder)pRoom).presenceListener = this;
      }

   }

   public static RoomStructurePiece create(List pPieces, Random pRandom, int pX, int pY, int pZ, Facing pOrientation, int pGenDepth) {
      // The offsets -4 and -1 put the start position at local (4, 1, 0), which is where
      // postProcess places the entrance frame.
      BoundingBox3 box = BlockBox.adjacent(pX, pY, pZ, -4, -1, 0, 11, 8, 16, pOrientation);
      // Returning null lets the caller reject this room when the box is too small or overlaps a
      // piece already in the list.
      return isBigEnough(box) && StructurePiece.findCollisionPiece(pPieces, box) == null ? new RoomStructurePiece(pGenDepth, pRandom, box, pOrientation) : null;
   }

   @Override
   public boolean postProcess(World worldIn, Random rand, BoundingBox3 structureBoundingBoxIn) {
      // Builds the whole shell at local 0..10, 0..7, 0..15; the later fills overwrite parts of it.
      this.fillBox(worldIn, structureBoundingBoxIn, 0, 0, 0, 10, 7, 15, false, rand, StructurePieceGenerator.getState());
      this.placeFrame(worldIn, rand, structureBoundingBoxIn, BlockPalette.floor, 4, 1, 0);
      this.fillBox(worldIn, structureBoundingBoxIn, 1, 6, 1, 1, 6, 14, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 9, 6, 1, 9, 6, 14, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 2, 6, 1, 8, 6, 2, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 2, 6, 14, 8, 6, 14, false, rand, StructurePieceGenerator.getState());
      // Two floor blocks beside the entrance, each with an inner strip of a second block at x 1
      // and x 9.
      this.fillBox(worldIn, structureBoundingBoxIn, 1, 1, 1, 2, 1, 4, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 8, 1, 1, 9, 1, 4, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 1, 1, 1, 1, 1, 3, ConstantHolder.secondLongValue.createState(), ConstantHolder.secondLongValue.createState(), false);
      this.fillBox(worldIn, structureBoundingBoxIn, 9, 1, 1, 9, 1, 3, ConstantHolder.secondLongValue.createState(), ConstantHolder.secondLongValue.createState(), false);
      // A 5 by 5 pad at z 8..12 with a 3 by 3 centre of the second block.
      this.fillBox(worldIn, structureBoundingBoxIn, 3, 1, 8, 7, 1, 12, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 4, 1, 9, 6, 1, 11, ConstantHolder.secondLongValue.createState(), ConstantHolder.secondLongValue.createState(), false);

      int R;
      // Pillars at z 3, 5, 7, 9, 11 and 13, six on each side wall, each two blocks high.
      for(R = 3; R < 14; R += 2) {
         this.fillBox(worldIn, structureBoundingBoxIn, 0, 3, R, 0, 4, R, ConstantHolder.plainBlocks.createState(), ConstantHolder.plainBlocks.createState(), false);
         this.fillBox(worldIn, structureBoundingBoxIn, 10, 3, R, 10, 4, R, ConstantHolder.plainBlocks.createState(), ConstantHolder.plainBlocks.createState(), false);
      }

      // Back-wall pillars at x 2, 4, 6 and 8.
      for(R = 2; R < 9; R += 2) {
         this.fillBox(worldIn, structureBoundingBoxIn, R, 3, 15, R, 4, 15, ConstantHolder.plainBlocks.createState(), ConstantHolder.plainBlocks.createState(), false);
      }

      R = this.randomIntRange(ConstantHolder.weightedBlocks, 3);
      // These fills rise one step per row so that the stairs below lead up to the pad.
      this.fillBox(worldIn, structureBoundingBoxIn, 4, 1, 5, 6, 1, 7, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 4, 2, 6, 6, 2, 7, false, rand, StructurePieceGenerator.getState());
      this.fillBox(worldIn, structureBoundingBoxIn, 4, 3, 7, 6, 3, 7, false, rand, StructurePieceGenerator.getState());

      int dt;
      // Each x from 4 to 6 gets stairs at (y1, z4), (y2, z5) and (y3, z6).
      for(dt = 4; dt <= 6; ++dt) {
         this.placeBlock(worldIn, ConstantHolder.weightedBlocks.get(R), dt, 1, 4, structureBoundingBoxIn);
         this.placeBlock(worldIn, ConstantHolder.weightedBlocks.get(R), dt, 2, 5, structureBoundingBoxIn);
         this.placeBlock(worldIn, ConstantHolder.weightedBlocks.get(R), dt, 3, 6, structureBoundingBoxIn);
      }

      // The defaults suit a north-facing piece. For SOUTH, front and back swap. For EAST, dt is
      // EAST, southStep is WEST, i is SOUTH and H is NORTH. NORTH and null keep the defaults.
      dt = Facing.NORTH.getStep();
      int southStep = Facing.SOUTH.getStep();
      int i = Facing.EAST.getStep();
      int H = Facing.WEST.getStep();
      // Swap the direction steps to match the piece's orientation
      if (this.facing != null) {
         switch(this.facing) {
         case SOUTH:
            dt = Facing.SOUTH.getStep();
            southStep = Facing.NORTH.getStep();
            break;
         case WEST:
            dt = Facing.WEST.getStep();
            southStep = Facing.EAST.getStep();
            i = Facing.SOUTH.getStep();
            H = Facing.NORTH.getStep();
            break;
         case EAST:
            dt = Facing.EAST.getStep();
            southStep = Facing.WEST.getStep();
            i = Facing.SOUTH.getStep();
            H = Facing.NORTH.getStep();
         }
      }

      // A ring of twelve blocks at height 3 around the 3 by 3 centre: dt on row z 8, southStep on
      // row z 12, i on column x 3 and H on column x 7. Each block is open when nextFloat() is
      // above 0.9, about one time in ten.
      this.placeBlock(worldIn, ConstantHolder.constant5.get(dt).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 4, 3, 8, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(dt).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 5, 3, 8, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(dt).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 6, 3, 8, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(southStep).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 4, 3, 12, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(southStep).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 5, 3, 12, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(southStep).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 6, 3, 12, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(i).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 3, 3, 9, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(i).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 3, 3, 10, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(i).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 3, 3, 11, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(H).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 7, 3, 9, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(H).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 7, 3, 10, structureBoundingBoxIn);
      this.placeBlock(worldIn, ConstantHolder.constant5.get(H).withProperty(BlockStateProperties.OPEN, rand.nextFloat() > 0.9F), 7, 3, 11, structureBoundingBoxIn);
      int h;
      // The position comes from base-class helpers, and the chest is placed only if the clip box
      // contains it. Otherwise a later call with another box can still place it.
      if (!this.chestPlaced) {
         h = this.randomInt(3);
         BlockPos pos = new BlockPos(this.randomIntRange(5, 6), h, this.offsetZ(5, 6));
         if (structureBoundingBoxIn.contains(pos)) {
            this.chestPlaced = true;
            // If the block entity is a ClientModule, its delegate is given a fixed name.
            worldIn.setBlock(pos, ConstantHolder.chestBlock.createState(), 2);
            AnimationBase tileentity = worldIn.getTileEntity(pos);
            if (tileentity instanceof ClientModule) {
               ((ClientModule)tileentity).getDelegate().setName(StringDecoder.decrypt("", -2026423093));
            }
         }
      }

      // Always reports success, even when the chest has not been placed.
      return true;
   }
}
