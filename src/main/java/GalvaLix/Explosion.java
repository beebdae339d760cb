/*
 * A generation module that acts only when the block at the given position is the anchor block. It
 * then picks a random disc size and replaces every block in the disc, three layers thick, that
 * matches either constant state. The replacement is the base state of the block stored at
 * construction.
 */
package GalvaLix;

import java.util.Random;

public class Explosion extends BaseModule {
   private BlockState ignoredBlock;
   private int radius;

   public Explosion(int radius) {
      this.ignoredBlock = ConstantHolder.primaryValue;
      this.radius = radius;
   }

   @Override
   public boolean generate(World world, Random rand, BlockPos pos) {
      // Returns false without touching the world when the anchor check fails.
      if(world.getChunk(pos).getState().getBlock() != Blocks.ANCHOR) {
         return false;
      } else {
         // The size falls in the range 2 to radius minus 1, so a radius of 5 gives 2, 3 or 4. The
         // radius must be above 2, because nextInt needs a positive bound.
         int size = rand.nextInt(this.radius - 2) + 2;
         int height = 1;

         // replace matching blocks inside a disc of the chosen size, one block above and below pos
         for(int x = pos.getX() - size; x <= pos.getX() + size; ++x) {
            for(int z = pos.getZ() - size; z <= pos.getZ() + size; ++z) {
               int dx = x - pos.getX();
               int dz = z - pos.getZ();
               // Keeps the columns inside the circle. For size 2, the offset (2,0) passes with 4
               // <= 4, but (2,1) fails with 5 > 4.
               if(dx * dx + dz * dz <= size * size) {
                  for(int y = pos.getY() - height; y <= pos.getY() + height; ++y) {
                     BlockPos target = new BlockPos(x, y, z);
                     BlockState state = world.getChunk(target).getState();
                     if(state == ConstantHolder.secondaryValue || state == ConstantHolder.primaryValue) {
                        world.renderVertex(target, this.ignoredBlock.getBaseState(), 2);
                     }
                  }
               }
            }
         }

         // Returns true once the scan has run, even if no block matched.
         return true;
      }
   }
}
