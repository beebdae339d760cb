/*
 * A model layer that, on each render call, passes the entity and the wrapped renderer to its own
 * HeldItemRenderer and ignores every pose and timing argument.
 */
package GalvaLix;

public class ForwardingRenderer implements ModelLayer {
   private HeldItemRenderer heldItemRenderer = new HeldItemRenderer();
   private final AbstractEntityRenderer renderer;

   public ForwardingRenderer(AbstractEntityRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public void render(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float headYaw, float headPitch, float scale) {
      this.heldItemRenderer.renderHeldItem(entity, this.renderer);
   }

   @Override
   public boolean shouldSkip() {
      // The layer is never skipped.
      return false;
   }
}
