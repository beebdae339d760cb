/*
 * Supplies BaseRenderer with a MobModel and, per entity, a turn rate and a material, by casting
 * the entity to GoalMob2 and calling overridable hooks that default to 180 and one shared
 * material.
 */
package GalvaLix;

public class MobRenderer extends BaseRenderer {
   private static final ResourceLocation DEFAULT_MATERIAL = new ResourceLocation(StringObfuscation.Decoder.decode("", 1141829132));

   public MobRenderer(EntityRenderManager renderManager) {
      super(renderManager, new MobModel(), 0.3F);
   }

   @Override
   protected float getTurnRate(Entity2 entity) {
      // Any entity passed here that is not a GoalMob2 makes the cast throw ClassCastException.
      return this.getMaxTurnAngle((GoalMob2)entity);
   }

   @Override
   protected ResourceLocation getMaterialAt(Entity3 entity) {
      return this.getMaterial((GoalMob2)entity);
   }

   protected float getMaxTurnAngle(GoalMob2 mob) {
      return 180.0F;
   }

   protected ResourceLocation getMaterial(GoalMob2 mob) {
      return DEFAULT_MATERIAL;
   }
}
