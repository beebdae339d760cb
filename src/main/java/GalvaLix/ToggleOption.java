/*
 * EnumBase entry that also stores a final enabled flag, set once in the constructor and read
 * through isEnabled.
 */
package GalvaLix;

public class ToggleOption extends EnumBase {
   private final boolean enabled;

   public ToggleOption(int ordinal, String message, boolean num1, boolean disableACMA) {
      super(ordinal, message, num1);
      this.enabled = disableACMA;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
