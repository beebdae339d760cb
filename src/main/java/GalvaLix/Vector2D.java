/*
 * Holds a mutable 2D point, where posY serves as the world Z coordinate when probing blocks; it
 * offers in-place subtraction, normalizing, clamping and random placement, plus two top-down
 * column scans.
 */
package GalvaLix;

import java.util.Random;

class Vector2D {
   double posX;
   double posY;

   Vector2D() {
   }

   Vector2D(double x, double y) {
      super();
      this.posX = x;
      this.posY = y;
   }

   double distanceTo(Vector2D other) {
      double dx = this.posX - other.posX;
      double dy = this.posY - other.posY;
      return Math.sqrt(dx * dx + dy * dy);
   }

   /**
    * A zero-length vector gives NaN components, because 0/0 in double arithmetic is NaN.
    */
   void normalize() {
      double len = (double)this.length();
      this.posX /= len;
      this.posY /= len;
   }

   float length() {
      return MathHelper.sqrt(this.posX * this.posX + this.posY * this.posY);
   }

   public void subtract(Vector2D other) {
      this.posX -= other.posX;
      this.posY -= other.posY;
   }

   /**
    * Each axis is clamped on its own, and the result is true if either one moved; for example, (5,
    * -2) in a 0..4 box becomes (4, 0) and returns true.
    */
   public boolean clamp(double minX, double minY, double maxX, double maxY) {
      boolean changed = false;
      if (this.posX < minX) {
         this.posX = minX;
         changed = true;
      } else if (this.posX > maxX) {
         this.posX = maxX;
         changed = true;
      }

      if (this.posY < minY) {
         this.posY = minY;
         changed = true;
      } else if (this.posY > maxY) {
         this.posY = maxY;
         changed = true;
      }

      return changed;
   }

   // Scans down from the top and returns the height just above the first non-air block.
   public int traceRay(World world) {
      int topY = 256;
      // posY is passed as the block Z coordinate, so the column scanned is at (posX, posY) on the
      // horizontal plane.
      BlockPos pos = new BlockPos(this.posX, (double)topY, this.posY);

      while(true) {
         if (pos.getY() > 0) {
            // Stepping down before testing means the blocks checked run from y=255 to y=0, and 256
            // itself is never read.
            pos = pos.down();
            if (world.getChunk(pos).getBlockState().getBlock().getMaterial() == Blocks.AIR) {
               continue;
            }

            return pos.getY() + 1;
         }

         // If the whole column from 255 down to 0 is air, the result is 257 rather than a ground
         // height.
         return topY + 1;
      }
   }

   public boolean isClearPath(World world) {
      int topY = 256;
      BlockPos pos = new BlockPos(this.posX, (double)topY, this.posY);

      while(true) {
         if (pos.getY() > 0) {
            pos = pos.down();
            Material4 block = world.getChunk(pos).getBlockState().getBlock().getMaterial();
            if (block == Blocks.AIR) {
               continue;
            }

            // The first non-air block decides the result: a liquid or water gives false, anything
            // else gives true, and an all-air column falls through to false.
            if (block.isLiquid() || block == Blocks.WATER) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   public void randomize(Random random, double minX, double minY, double maxX, double maxY) {
      this.posX = MathHelper.randomRange(random, minX, maxX);
      this.posY = MathHelper.randomRange(random, minY, maxY);
   }
}
