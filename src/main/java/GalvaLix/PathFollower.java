/*
 * Makes the entity follow a nearby player holding a given item. shouldActivate picks the target,
 * activate caches its position and switches the controller's transparent flag off, apply steers
 * and walks toward the target, and deactivate clears movement, restores the flag and starts a
 * cooldown. When transparent is set, isEnabled also ends following once the close target moves or
 * turns.
 */
package GalvaLix;

public class PathFollower extends AbstractModule {

   private EntityRef entity;
   private double distance;
   private double cachedX;
   private double cachedY;
   private double cachedZ;
   private double pitch;
   private double yaw;
   private PlayerEntity target;
   private int cooldown;
   private boolean enabled;
   private Item item;
   private boolean transparent;
   private boolean hadTransparent;

   public PathFollower(EntityRef entity, double distance, Item item, boolean transparent) {
      this.entity = entity;
      this.distance = distance;
      this.item = item;
      this.transparent = transparent;
      delay(3);
      // The Controller casts in activate and deactivate rely on this check.
      if (!(entity.getController() instanceof Controller)) {
         throw new IllegalArgumentException(StringDecryptor.decrypt("",1212557221));
      }
   }

   @Override
   public boolean shouldActivate() {
      // After deactivate sets 100, the next 100 calls return false without searching for a target.
      if (cooldown > 0) {
         cooldown--;
         return false;
      }
      target = entity.world.findTarget(entity, 10D);
      if (target == null) {
         return false;
      }
      ItemStack stack = target.getHeldItem();
      return stack == null ? false : stack.getItem() == item;
   }

   @Override
   public boolean isEnabled() {
      if (transparent) {
         // Close in, a move over 0.1 from the cached spot or a turn over 5 from the last seen
         // angles ends following; farther out, the cached spot is refreshed instead.
         if (entity.distanceTo(target) < 6D * 6D) {
            if (target.distanceSq(cachedX, cachedY, cachedZ) > 0.1D * 0.1D) {
               return false;
            }
            if (Math.abs(target.rotationPitch - pitch) > 5D || Math.abs(target.rotationYaw - yaw) > 5D) {
               return false;
            }
         } else {
            cachedX = target.posX;
            cachedY = target.posY;
            cachedZ = target.posZ;
         }
         pitch = target.rotationPitch;
         yaw = target.rotationYaw;
      }
      return shouldActivate();
   }

   @Override
   public void activate() {
      cachedX = target.posX;
      cachedY = target.posY;
      cachedZ = target.posZ;
      enabled = true;
      // Saved so deactivate can put the controller's flag back.
      hadTransparent = ((Controller) entity.getController()).isTransparent();
      ((Controller) entity.getController()).setTransparent(false);
   }

   @Override
   public void deactivate() {
      target = null;
      entity.getController().clear();
      cooldown = 100;
      enabled = false;
      ((Controller) entity.getController()).setTransparent(hadTransparent);
   }

   @Override
   public void apply() {
      entity.getLookHelper().moveTo(target, 30F, entity.getSpeed());
      // Inside this range the entity stops walking but keeps looking at the target.
      if (entity.distanceTo(target) < 2.5D * 2.5D) {
         entity.getController().clear();
      } else {
         entity.getController().moveTo(target, distance);
      }
   }

   public boolean isRunning() {
      return enabled;
   }
}
