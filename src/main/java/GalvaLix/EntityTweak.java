/*
 * A block with two variants picked by the constructor flag, the flagged one giving full light. On
 * the server, updateTick, neighborChanged and randomTick compare the flag with isBlockLoaded for
 * the position and replace the block with ConstantHolder.unlitBlock or litBlock when they
 * disagree. Every drop, pick and item stack resolves to the unlit variant.
 */
package GalvaLix;

import java.util.Random;

public class EntityTweak extends Block {

   private final boolean flag;

   public EntityTweak(boolean flag) {
      super(Blocks.ROCK);
      this.flag = flag;
      if (flag) {
         setLightLevel(1.0F);
      }

   }

   // Swaps between the unlit and lit variant depending on the state at the position
   @Override
   public void updateTick(World world,
         BlockPos pos,
         BlockState state) {
      if (!world.isClientSide) {
         if (flag && !world.isBlockLoaded(pos)) {
            world.setBlock(pos, ConstantHolder.unlitBlock.getDefaultState(), 2);
         } else if (!flag && world.isBlockLoaded(pos)) {
            world.setBlock(pos, ConstantHolder.litBlock.getDefaultState(), 2);
         }
      }
   }

   @Override
   public void neighborChanged(World world, BlockPos pos, BlockState state, Block neighbour) {
      if (!world.isClientSide) {
         if (flag
               && !world.isBlockLoaded(pos)) {
            // Going dark is delayed by 4 through scheduleUpdate, which later reaches updateTick to
            // do the swap, while going lit below happens at once.
            world.scheduleUpdate(pos, this, 4);
         } else if (!flag
               && world.isBlockLoaded(pos)) {
            world.setBlock(pos, ConstantHolder.litBlock.getDefaultState(), 2);
         }
      }
   }

   @Override
   public void randomTick(World world, BlockPos pos, BlockState state, Random random) {
      if (!world.isClientSide)
         if (flag && !world.isBlockLoaded(pos)) {
            world.setBlock(pos, ConstantHolder.unlitBlock.getDefaultState(), 2);
         }

   }

   @Override
   public Item getItemDropped(BlockState state, Random rand, int fortune) {
      return (Item) Item.lookup(ConstantHolder.unlitBlock);
   }

   @Override
   public Item getPickBlock(World world, BlockPos pos) {
      return (Item) Item.lookup(ConstantHolder.unlitBlock);
   }

   @Override
   protected ItemStack createItemStack(BlockState state) {
      return new ItemStack(ConstantHolder.unlitBlock);
   }
}
