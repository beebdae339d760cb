/*
 * Holds a mutable width and height. shrink returns a new copy scaled to 80% of the width and 60%
 * of the height.
 */
package GalvaLix;

public class Dimensions {
   public float width;
   public float height;

   public Dimensions(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public Dimensions shrink() {
      return new Dimensions(this.width * 0.8F, this.height * 0.6F);
   }
}
