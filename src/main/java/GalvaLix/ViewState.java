/*
 * Public mutable position and two flags; reset() changes no field.
 */
package GalvaLix;

public class ViewState {
   public float posX;
   public float posY;
   public boolean visible;
   public boolean enabled;

   public void reset() {
   }
}
