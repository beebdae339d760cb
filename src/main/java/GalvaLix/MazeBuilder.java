/*
 * Provides shared behaviour for maze structure pieces: a block palette that is saved with the
 * piece and restored on load, a helper that draws a 3x3 block pattern chosen by palette, and three
 * methods that ask StructurePieceGenerator for a neighbouring piece just outside this piece's
 * bounding box. The palette starts as STONE and randomPalette can supply a replacement. The
 * neighbour methods all read the inherited state facing and boundingBox, and they return null when
 * state is null.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

abstract class MazeBuilder extends StructurePiece
{
  /**
   * Both constructors start this at STONE, and reading save data resolves it through valueOf, so
   * this class never leaves it null.
   */
  protected BlockPalette palette;
  
  public MazeBuilder() {
    palette = BlockPalette.STONE;
  }
  
  /**
   * True only for a non-null box whose minY is above 10, so a box with minY 10 fails and one with
   * minY 11 passes.
   */
  protected static boolean isBigEnough(BlockBox Options) {
    return (Options != null) && (Options.minY > 10);
  }
  
  /**
   * Passes version on to the StructurePiece constructor; the palette is STONE until
   * readAdditionalSaveData or a subclass replaces it.
   */
  protected MazeBuilder(int version) {
    super(version);
    palette = BlockPalette.STONE;
  }
  
  @Override
  protected void addAdditionalSaveData(CompoundTag tag)
  {
    // Stores the palette by its enum constant name so readAdditionalSaveData can rebuild it with
    // valueOf.
    tag.putString(StringDecoder.decrypt("", -985157810), palette.name());
  }
  
  @Override
  protected void readAdditionalSaveData(CompoundTag tag)
  {
    // valueOf throws IllegalArgumentException when the stored string is not exactly the name of a
    // BlockPalette constant, so the tag must hold a name written by addAdditionalSaveData.
    palette = BlockPalette.valueOf(tag.getString(StringDecoder.decrypt("", -1376774228)));
  }
  
  // Places the 3x3 frame of the given palette at (f, x, count) inside the box.
  protected void placeFrame(World level, Random random, BlockBox Options, BlockPalette BlockRegistry, int f, int x, int count)
  {
    // PLANKS, COBBLE and BRICK fill the same seven cells, a ring around (f+1, x+1) that leaves
    // (f+1, x) open; each case then sets that open cell and the centre on its own.
    switch (BlockRegistry)
    {
    case PLANKS: 
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 1, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x, count, Options);
      
      placeBlock(level, ConstantHolder.brickHolder.get(), f + 1, x, count, Options);
      
      placeBlock(level, ConstantHolder.brickHolder.typedValue(8), f + 1, x + 1, count, Options);
      break;
    
    case COBBLE: 
      // The guard block goes into the open cell and the centre first, before the plank ring.
      placeBlock(level, ConstantHolder.guard.get(), f + 1, x, count, Options);
      
      placeBlock(level, ConstantHolder.guard.get(), f + 1, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f, x, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f + 1, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f + 2, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f + 2, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.plankHolder.get(), f + 2, x, count, Options);
      break;
    
    case BRICK: 
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 1, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x + 2, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x + 1, count, Options);
      
      placeBlock(level, ConstantHolder.stoneHolder.get(), f + 2, x, count, Options);
      
      placeBlock(level, ConstantHolder.woodHolder.get(), f + 1, x, count, Options);
      
      placeBlock(level, ConstantHolder.woodHolder.typedValue(8), f + 1, x + 1, count, Options);
      
      // Both glass blocks use the cell (f+2, x+1) but at count+1 and count-1, one step either side
      // of the plane the frame is drawn in, so they lie outside the 3x3 pattern.
      placeBlock(level, ConstantHolder.glassHolder.typedValue(orientedValue(ConstantHolder.glassHolder, 4)), f + 2, x + 1, count + 1, Options);
      
      placeBlock(level, ConstantHolder.glassHolder.typedValue(orientedValue(ConstantHolder.glassHolder, 3)), f + 2, x + 1, count - 1, Options);
      break;
    
    default: 
      // Any other palette, STONE included, fills the whole 3x3 area at depth count with the guard
      // block; 0 != 0 passes false as the final flag.
      fillBlocks(level, Options, f, x, count, f + 2, x + 2, count, ConstantHolder.guard.get(), ConstantHolder.guard.get(), 0 != 0);
      break;
    }
  }
  
  protected BlockPalette randomPalette(Random rand)
  {
    // nextInt(5) returns 0 to 4; 2, 3 and 4 map to PLANKS, COBBLE and BRICK, while 0 and 1 both
    // give STONE, so STONE comes out about two times in five and each other palette about one in
    // five.
    int f = rand.nextInt(5);
    switch (f) {
    case 2: 
      return BlockPalette.PLANKS;
    case 3: 
      return BlockPalette.COBBLE;
    case 4: 
      return BlockPalette.BRICK;
    default: 
      return BlockPalette.STONE;
    }
  }
  
  protected StructurePiece placePiece(PieceHolder RUN, List BaseResources, Random seed, int OFF, int Opcode)
  {
    // Requests a piece just past the face this piece points toward, keeping the same facing; OFF
    // shifts it along that face from the low corner and Opcode raises it from minY. Facing NORTH
    // with minX 5, minY 20, minZ 40, OFF 2 and Opcode 1 gives (7, 21, 39).
    if (state != null) {
      switch (state) {
      case NORTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + OFF, boundingBox.minY + Opcode, boundingBox.minZ - 1, state, getPendingClass());
      
      case SOUTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + OFF, boundingBox.minY + Opcode, boundingBox.maxZ + 1, state, getPendingClass());
      
      case WEST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX - 1, boundingBox.minY + Opcode, boundingBox.minZ + OFF, state, getPendingClass());
      
      case EAST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.maxX + 1, boundingBox.minY + Opcode, boundingBox.minZ + OFF, state, getPendingClass());
      
      default: 
        break;
      }
    }
    
    // Reached when state is null or not one of the four horizontal facings, so callers must handle
    // a null result.
    return null;
  }
  
  protected StructurePiece choosePiece(PieceHolder RUN, List BaseResources, Random seed, int OFF, int Opcode)
  {
    // Requests a piece beside this one rather than ahead: NORTH and SOUTH both place it at minX -
    // 1 facing WEST, WEST and EAST both at minZ - 1 facing NORTH. Here OFF is the height above
    // minY and Opcode the offset along the side, the reverse of placePiece.
    if (state != null) {
      switch (state) {
      case NORTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX - 1, boundingBox.minY + OFF, boundingBox.minZ + Opcode, Facing.WEST, getPendingClass());
      
      case SOUTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX - 1, boundingBox.minY + OFF, boundingBox.minZ + Opcode, Facing.WEST, getPendingClass());
      
      case WEST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + Opcode, boundingBox.minY + OFF, boundingBox.minZ - 1, Facing.NORTH, getPendingClass());
      
      case EAST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + Opcode, boundingBox.minY + OFF, boundingBox.minZ - 1, Facing.NORTH, getPendingClass());
      
      default: 
        break;
      }
    }
    
    return null;
  }
  
  protected StructurePiece tryPlacePiece(PieceHolder RUN, List BaseResources, Random seed, int OFF, int Opcode)
  {
    // Counterpart of choosePiece on the opposite side: NORTH and SOUTH place at maxX + 1 facing
    // EAST, WEST and EAST at maxZ + 1 facing SOUTH, with OFF again as height and Opcode as the
    // offset along the side.
    if (state != null) {
      switch (state) {
      case NORTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.maxX + 1, boundingBox.minY + OFF, boundingBox.minZ + Opcode, Facing.EAST, getPendingClass());
      
      case SOUTH: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.maxX + 1, boundingBox.minY + OFF, boundingBox.minZ + Opcode, Facing.EAST, getPendingClass());
      
      case WEST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + Opcode, boundingBox.minY + OFF, boundingBox.maxZ + 1, Facing.SOUTH, getPendingClass());
      
      case EAST: 
        return StructurePieceGenerator.placePiece(RUN, BaseResources, seed, boundingBox.minX + Opcode, boundingBox.minY + OFF, boundingBox.maxZ + 1, Facing.SOUTH, getPendingClass());
      
      default: 
        break;
      }
    }
    
    // As in the other two neighbour methods, a null state or any other facing yields null.
    return null;
  }
}
