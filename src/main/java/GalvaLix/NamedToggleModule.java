/*
 * Base for modules with a fixed name and an on/off flag, whose subclasses handle incoming and
 * outgoing CompoundTag events.
 */
package GalvaLix;

public abstract class NamedToggleModule {
   public final String name;
   /**
    * Starts false, so a new module is off until enable() or setEnabled(true) runs.
    */
   private boolean enabled;

   public NamedToggleModule(String name) {
      this.name = name;
   }

   public abstract void onEventIn(CompoundTag tag);

   public abstract void onEventOut(CompoundTag tag);

   public void enable() {
      this.setEnabled(true);
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
