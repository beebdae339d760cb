/*
 * Holds a FixedBuffer of size 2903, built on construction, and public width and height fields.
 */
package GalvaLix;

class Settings3 {

   public FixedBuffer sharedConfig;
   private static final String EMPTY_TEXT = "";
   public int width = 1032;
   public int height = 5634;

   Settings3() {
      sharedConfig = new FixedBuffer(2903);
   }
}
