/*
 * Structure piece with fixed sizes, a random horizontal facing and a box built from both, which
 * can be lowered or raised onto terrain once. Sizes and averageY round-trip through the save tag,
 * so an adjusted piece that is reloaded is not moved again.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.util.Random;

abstract class BoundedPiece extends StructurePiece {
	   protected int sizeX;
	   protected int sizeY;
	   protected int sizeZ;
	   /**
	    * Stays -1 until adjustToTerrain succeeds; any value of zero or more means the piece was
	    * already placed.
	    */
	   protected int averageY = -1;

	   public BoundedPiece() {
	   }

	   protected BoundedPiece(Random random, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
	      super(0);
	      this.sizeX = sizeX;
	      this.sizeY = sizeY;
	      this.sizeZ = sizeZ;
	      this.moveState = ConnectingBlocks.HORIZONTAL.random(random);
	      // sizeX runs along x for these two directions; otherwise sizeX and sizeZ swap axes
	      switch (this.moveState) {
	         case NORTH:
	         case SOUTH:
	            this.boundingBox = new BoundingBox3(x, y, z, x + sizeX - 1, y + sizeY - 1, z + sizeZ - 1);
	            break;
	         default:
	            // Example: sizeX 5, sizeZ 3 at x=0, z=0 facing east gives x 0..2 and z 0..4.
	            this.boundingBox = new BoundingBox3(x, y, z, x + sizeZ - 1, y + sizeY - 1, z + sizeX - 1);
	      }

	   }

	   @Override
	   protected void addAdditionalSaveData(CompoundTag tag) {
	      tag.putInt(StringDecryptor.decrypt("", 1020215736), this.sizeX);
	      tag.putInt(StringDecryptor.decrypt("", -405850113), this.sizeY);
	      tag.putInt(StringDecryptor.decrypt("", 958841472), this.sizeZ);
	      tag.putInt(StringDecryptor.decrypt("", 407663067), this.averageY);
	   }

	   @Override
	   protected void readAdditionalSaveData(CompoundTag tag) {
	      this.sizeX = tag.getInt(StringDecryptor.decrypt("", -665639566));
	      this.sizeY = tag.getInt(StringDecryptor.decrypt("", -1308630820));
	      this.sizeZ = tag.getInt(StringDecryptor.decrypt("", -1164705764));
	      this.averageY = tag.getInt(StringDecryptor.decrypt("", 1944634584));
	   }

	   // Averages the surface height over the columns inside box and shifts the piece onto it, once.
	   protected boolean adjustToTerrain(World level, BlockBox box, int yOffset) {
	      if (this.averageY >= 0) {
	         return true;
	      } else {
	         int i = 0;
	         int j = 0;
	         BlockPos2 mutableBlockPos = new BlockPos2(0, 0, 0);

	         for(int y = this.boundingBox.minZ; y <= this.boundingBox.maxZ; ++y) {
	            for(int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
	               // Each column of the footprint is probed at y 64; columns outside box are left
	               // out of the average.
	               mutableBlockPos.set(x, 64, y);
	               if (box.contains(mutableBlockPos)) {
	                  i += Math.max(level.insertSorted(mutableBlockPos).getY(), level.fullscreenHelper.getY());
	                  ++j;
	               }
	            }
	         }

	         // No column overlaps box, so averageY stays -1 and a later call can try again.
	         if (j == 0) {
	            return false;
	         } else {
	            this.averageY = i / j;
	            // Moves only vertically so minY becomes averageY plus yOffset: minY 10, averageY
	            // 65, yOffset -1 moves by 54. Division truncates, so 131 over 2 columns gives 65.
	            this.boundingBox.move(0, this.averageY - this.boundingBox.minY + yOffset, 0);
	            return true;
	         }
	      }
	   }
	}
