/*
 * Holds a 2884-sized FixedBuffer and a flags value of 1029 per instance.
 */
package GalvaLix;

class RenderConstants {
   public FixedBuffer buffer = new FixedBuffer(2884);
   public int flags = 1029;
   private static final String EMPTY_TEXT = "";
}
