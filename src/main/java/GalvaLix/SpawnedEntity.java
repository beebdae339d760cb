/*
 * An entity that a combat module mounts through isOccluded, and whose rider is dismounted when
 * tick runs with active set.
 */
package GalvaLix;

import GalvaLix.entity.EntityFactory;

public class SpawnedEntity extends AbstractEnumCodec {
   public SpawnedEntity(World world) {
      super(world);
   }

   public SpawnedEntity(World world, double x, double y, double z) {
      super(world, x, y, z);
   }

   @Override
   public boolean isOccluded(AbstractCombatModule entity) {
      // A different combat-module rider gives true without any mounting.
      if (this.rider != null && this.rider instanceof AbstractCombatModule && this.rider != entity) {
         return true;
      } else if (this.rider != null && this.rider != entity) {
         // occupied by something else
         return false;
      } else {
         // Mounting only happens off the client side, but true is returned on both sides.
         if (!this.world.isClientSide) {
            entity.startRiding(this);
         }

         return true;
      }
   }

   @Override
   public void tick(int x, int y, int z, boolean active) {
      if (active) {
         if (this.rider != null) {
            // Riding null detaches the current rider.
            this.rider.startRiding((Entity)null);
         }

         // This setup runs only while getAge() returns zero.
         if (this.getAge() == 0) {
            this.trackSegments(-this.getEntities());
            this.setSlots(10);
            this.trackSegments(50.0F);
            this.initTracking();
         }

      }
   }

   @Override
   public EntityFactory getFactory() {
      return EntityFactory.EMPTY_TEXT;
   }
}
