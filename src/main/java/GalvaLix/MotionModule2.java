package GalvaLix;

class MotionModule2 extends AbstractModule {
   private FeatureModule29 owner;

   public MotionModule2(FeatureModule29 featureModule) {
      this.owner = featureModule;
      this.setPriority(5);
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void tick() {
      ((MovableEntity)this.owner.getEntity()).setMotionMultiplier(1.0d);
   }
}
