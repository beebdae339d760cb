/*
 * Turns a parent layer's grid into per-cell values: cells the parent marks positive receive a
 * random value seeded by their world position, and all other cells become 0.
 */
package GalvaLix;

public class MapAreaLayer extends RandomLayer {

   public MapAreaLayer(long baseSeed, RandomLayer parent) {
      super(baseSeed);
      this.parent = parent;
   }

   @Override
   public int[] getInts(int areaX, int areaY, int width, int height) {
      int[] ints = this.parent.getInts(areaX, areaY, width, height);
      int[] outInts = IntArrays.random(width * height);

      for(int z = 0; z < height; ++z) {
         for(int x = 0; x < width; ++x) {
            // Called for its effect on the layer's random state, keyed to the cell's absolute
            // coordinate, so the draw below repeats for the same position.
            this.random((long)(x + areaX), (long)(z + areaY));
            outInts[x + z * width] = ints[x + z * width] > 0 ? this.random(299999) + 2 : 0;
         }
      }

      return outInts;
   }
}
