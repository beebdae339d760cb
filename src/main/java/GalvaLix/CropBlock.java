/*
 * Defines a block that grows upward one block at a time and breaks when its support fails. On each
 * random tick, updateTick raises the stored stage from 0 to 15; at 15 it places a fresh block
 * above, resets the stage to 0 and runs the support check on the new block. canBlockStay is shared
 * by placement and neighbor updates, so the same rule decides both. The stage is also the block's
 * metadata, one to one.
 */
package GalvaLix;

import GalvaLix.client.Element;

import java.util.Iterator;
import java.util.Random;

public class CropBlock extends Block {
   /**
    * Stage property, limited to 0..15; it is both the growth counter and the saved metadata value.
    */
   public static final IntRangeSetting NORTH = IntRangeSetting.create(StringDecryptor.decrypt("", 1916202496), 0, 15);

   protected CropBlock() {
      super(Material4.material);
      this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Integer.valueOf(0)));
      // Random ticks are what drive updateTick, so without this the block never grows.
      this.setTickRandomly(true);
      this.setCreativeTab(BaseEntry.ENTRY_1);
   }

   // Grows one block upward once the stage reaches 15, while the column is shorter than three blocks.
   @Override
   public void updateTick(World world, BlockPos pos, BlockState3 state, Random random) {
      BlockPos above = pos.up();
      if(world.isLoaded(above)) {
         int height;
         // Counts matching blocks starting from offset 1; the loop body is empty, and height ends
         // one past the last match.
         for(height = 1; world.getChunk(pos.offset(height)).getBlock() == this; ++height) {
            ;
         }

         if(height < 3) {
            int stage = ((Integer)state.get(NORTH)).intValue();
            // Example: stage 14 becomes 15 on one tick, and the next tick grows a block and resets
            // to 0, so each new block takes sixteen growth ticks.
            if(stage == 15) {
               world.setBlockState(above, this.getDefaultState());
               BlockState3 resetState = state.withProperty(NORTH, Integer.valueOf(0));
               world.setBlockState(pos, resetState, 4);
               // Checks the new upper block right away, so it breaks at once if it cannot stay
               // there.
               this.neighborChanged(world, above, resetState, this);
            } else {
               world.setBlockState(pos, state.withProperty(NORTH, Integer.valueOf(stage + 1)), 4);
            }
         }

      }
   }

   // The inset on the sides is dropped while the looked-up feature reports true.
   @Override
   public BoundingBox getBoundingBox(World world, BlockPos pos, BlockState3 state) {
      float inset = Element.defaultInstance.eleventhInstance.countEntities(BoundsFeature.class).collapse()?0.0F:0.0625F;
      // The selection box also lowers its top by the inset, unlike the collision box below.
      return new BoundingBox((double)((float)pos.getX() + inset), (double)pos.getY(), (double)((float)pos.getZ() + inset), (double)((float)(pos.getX() + 1) - inset), (double)((float)(pos.getY() + 1) - inset), (double)((float)(pos.getZ() + 1) - inset));
   }

   @Override
   public BoundingBox getCollisionBoundingBox(World world, BlockPos pos) {
      // With 0.0625 the box spans pos.x+0.0625 to pos.x+0.9375 and keeps the full height.
      float inset = 0.0625F;
      return new BoundingBox((double)((float)pos.getX() + inset), (double)pos.getY(), (double)((float)pos.getZ() + inset), (double)((float)(pos.getX() + 1) - inset), (double)(pos.getY() + 1), (double)((float)(pos.getZ() + 1) - inset));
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
   public boolean canPlaceBlockAt(World world, BlockPos pos) {
      // The parent check runs first, and the support rule is only tested if it passes.
      return !super.canPlaceBlockAt(world, pos)?false:this.canBlockStay(world, pos);
   }

   @Override
   public void neighborChanged(World world, BlockPos pos, BlockState3 state, Block neighbor) {
      if(!this.canBlockStay(world, pos)) {
         world.destroyBlock(pos, true);
      }

   }

   // No solid block may touch any of the listed sides, and the block below must be one of the two allowed blocks.
   public boolean canBlockStay(World world, BlockPos pos) {
      Iterator iterator = BlockRegistry.SIDES.iterator();

      Block below;
      do {
         if(!iterator.hasNext()) {
            below = world.getChunk(pos.down()).getBlock();
            // If SIDES is empty, only the block below decides.
            return below == ConstantHolder.secondIndexValue || below == ConstantHolder.thirdIndexValue;
         }
      } while(!world.getChunk(pos.offset((Facing)iterator.next())).getBlock().getMaterial().isSolid());

      return false;
   }

   @Override
   public void onEntityCollidedWithBlock(World world, BlockPos pos, BlockState3 state, Entity3 entity) {
      entity.playSound(BlockSounds.SOUND, 1.0F);
   }

   @Override
   public ArrayBufferKind getKind() {
      return ArrayBufferKind.MODEL;
   }

   @Override
   public BlockState3 getStateFromMeta(int meta) {
      // The metadata is taken directly as the stage, the reverse of getMetaFromState.
      return this.getDefaultState().withProperty(NORTH, Integer.valueOf(meta));
   }

   @Override
   public int getMetaFromState(BlockState3 state) {
      return ((Integer)state.get(NORTH)).intValue();
   }

   @Override
   protected Binding createBlockState() {
      return new Binding(this, NORTH);
   }
}
