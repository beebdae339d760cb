/*
 * Layer bound to one creature that, in prepareRender, replaces both inherited model states with
 * new ArmSwingModel instances.
 */
package GalvaLix;

class ArmorModelLayer extends ModuleBase3 {
   final CreatureEntity2 renderTarget;

   ArmorModelLayer(
      CreatureEntity2 renderTarget, AbstractEntityRenderer fontRendererer
   ) {
      super(fontRendererer);
      this.renderTarget = renderTarget;
   }

   @Override
   protected void prepareRender() {
      this.additiveState = new ArmSwingModel(0.5F, true);
      this.normalState = new ArmSwingModel(1.0F, true);
   }
}
