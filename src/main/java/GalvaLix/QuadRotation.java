/*
 * Maps a corner index to X and Y values from a four-value array, after turning the index by a
 * rotation given in degrees. The array can be filled once after construction if it started null.
 */
package GalvaLix;

public class QuadRotation {
   /**
    * Read as {x for corners 0 and 1, y for corners 0 and 3, x for corners 2 and 3, y for corners 1
    * and 2}.
    */
   public float[] values;
   public final int rotation;

   public QuadRotation(float[] values, int rotation) {
      this.values = values;
      this.rotation = rotation;
   }

   public float getX(int corner) {
      if (this.values == null) {
         throw new NullPointerException(StringDecryptor.decrypt("", -1877290681));
      } else {
         int index = this.rotatedIndex(corner);
         // With rotation 90, corner 0 maps to index 1, so X is values[0].
         return index != 0 && index != 1 ? this.values[2] : this.values[0];
      }
   }

   public float getY(int corner) {
      if (this.values == null) {
         throw new NullPointerException(StringDecryptor.decrypt("", -658954502));
      } else {
         int index = this.rotatedIndex(corner);
         // With rotation 90, corner 0 maps to index 1, so Y is values[3].
         return index != 0 && index != 3? this.values[3]:this.values[1];
      }
   }

   // Shifts the corner index by the rotation, counted in 90 degree steps.
   private int rotatedIndex(int corner) {
      return (corner + this.rotation / 90) % 4;
   }

   /**
    * Reverses rotatedIndex: with rotation 90, index 1 gives (1 + 3) % 4 = 0.
    */
   public int inverseIndex(int corner) {
      return (corner + (4 - this.rotation / 90)) % 4;
   }

   /**
    * Set-once: later calls are ignored while values is non-null.
    */
   public void setValues(float[] values) {
      if (this.values == null) {
         this.values = values;
      }

   }
}
