/*
 * Draws a module's follower entity spun and tilted over its block. It centres on the block,
 * interpolates progress between ticks into a spin angle, then shrinks the entity and passes it to
 * the shared entity renderer.
 */
package GalvaLix;

public class TiltedBoxRenderer extends StateHolder2 {
   public void renderAt(ClientModule module, double x, double y, double z, float partialTicks, int destroyStage) {
      // The push/pop pair keeps these transforms from leaking into later rendering.
      GlStateManager.pushMatrix();
      GlStateManager.translate((float)x + 0.5F, (float)y, (float)z + 0.5F);
      renderFollower(module.getDelegate(), x, y, z, partialTicks);
      GlStateManager.popMatrix();
   }

   public static void renderFollower(PathFollower2 follower, double x, double y, double z, float partialTicks) {
      Entity3 entity = follower.getOrCreate(follower.getWorld());
      if(entity != null) {
         float scale = 0.4375F;
         // Raising by 0.4 here and lowering again afterwards makes both rotations pivot 0.4 above
         // the origin.
         GlStateManager.translate(0.0F, 0.4F, 0.0F);
         // Previous progress 2, progress 3 and partialTicks 0.5 give 2.5, so the spin is 25
         // degrees about Y.
         float angle = (float)(follower.getPreviousProgress() + (follower.getProgress() - follower.getPreviousProgress()) * partialTicks);
         GlStateManager.rotate(angle * 10.0F, 0.0F, 1.0F, 0.0F);
         GlStateManager.rotate(-30.0F, 1.0F, 0.0F, 0.0F);
         GlStateManager.translate(0.0F, -0.4F, 0.0F);
         GlStateManager.scale(scale, scale, scale);
         entity.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
         BallastKeeper.stage().canReach().renderAt(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
      }
   }

   @Override
   public void renderAt(TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage) {
      // Assumes every tile given here is a ClientModule, or the cast throws.
      this.renderAt((ClientModule)tile, x, y, z, partialTicks, destroyStage);
   }
}
