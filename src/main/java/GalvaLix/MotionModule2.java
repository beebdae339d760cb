/*
 * Module with priority 5 that reports itself active unconditionally. When applied, it sets the
 * owner's move helper motion multiplier to 1.0.
 */
package GalvaLix;

import root.client.core.GalvaLix.FeatureModule29;

public class MotionModule2 extends AbstractModule {
   /**
    * Supplies the move helper, which apply casts to MovableEntity.
    */
   private FeatureModule29 owner;

   public MotionModule2(FeatureModule29 featureModule) {
      this.owner = featureModule;
      this.setPriority(5);
   }

   @Override
   public boolean shouldActivate() {
      return true;
   }

   @Override
   public void apply() {
      ((MovableEntity)this.owner.getMoveHelper()).setMotionMultiplier(1.0d);
   }
}
