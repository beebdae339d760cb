/*
 * Value object holding a width, a height and a fullscreen flag, set once by the protected
 * constructor and only read afterwards.
 */
package GalvaLix;

public class Resolution {
   private final double width;
   private final double height;
   private final boolean fullscreen;

   protected Resolution(double width, double height, boolean fullscreen) {
      this.width = width;
      this.height = height;
      this.fullscreen = fullscreen;
   }

   public double getWidth() {
      return this.width;
   }

   public double getHeight() {
      return this.height;
   }

   public boolean isFullscreen() {
      return this.fullscreen;
   }
}
