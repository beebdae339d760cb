/*
 * Pairs a flat index array with the palette it refers to, plus an optional sub-chunk array that
 * only the static accessor exposes. The two-argument constructor leaves subChunks null.
 */
package GalvaLix;

public class BlockLayer {
   private final int[] indices;
   private final TokenBuffer palette;
   private static final String emptyText = "";
   private AnimatedSprite[] subChunks;
   final BufferBuilder origin;

   public BlockLayer(BufferBuilder origin, int[] indices, TokenBuffer palette, AnimatedSprite[] subChunks) {
      this.origin = origin;
      this.indices = indices;
      this.palette = palette;
      this.subChunks = subChunks;
   }

   public BlockLayer(BufferBuilder origin, int[] indices, TokenBuffer palette) {
      this.origin = origin;
      this.indices = indices;
      this.palette = palette;
   }

   public int[] getIndices() {
      return this.indices;
   }

   /**
    * Integer division by the palette's getBeginDepth(): 12 indices at depth 4 give 3 rows, any
    * remainder is dropped, and a depth of zero throws ArithmeticException.
    */
   public int rowCount() {
      return this.indices.length / this.palette.getBeginDepth();
   }

   public TokenBuffer getPalette() {
      return this.palette;
   }

   static AnimatedSprite[] getSubChunks(BlockLayer layer) {
      return layer.subChunks;
   }
}
