/*
 * Gets a position's measure by returning the tint source's alternate color at that position.
 */
package GalvaLix;

class MeasurerImpl implements Measurer {
   @Override
   public int measure(AbstractTintSource x, BlockPos pos) {
      return x.getAltColorAt(pos);
   }
}
