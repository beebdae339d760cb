package GalvaLix;

public class SpawnedEntity extends AbstractEnumCodec {
   public SpawnedEntity(World world) {
      super(world);
   }

   public SpawnedEntity(World world, double x, double y, double z) {
      super(world, x, y, z);
   }

   @Override
   public boolean isOccluded(AbstractCombatModule entity) {
      if (this.riding != null && this.riding instanceof AbstractCombatModule && this.riding != entity) {
         return true;
      } else if (this.riding != null && this.riding != entity) {
         // occupied by something else
         return false;
      } else {
         if (!AimAssistSettings.enabled) {
            entity.setTarget(this);
         }

         return true;
      }
   }

   @Override
   public void tick(int x, int y, int z, boolean active) {
      if (active) {
         if (this.riding != null) {
            this.riding.setRiding((RideableEntity)null);
         }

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
