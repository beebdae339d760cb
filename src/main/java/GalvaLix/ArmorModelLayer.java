package GalvaLix;

import GalvaLix.layer.ModelLayer;

class ArmorModelLayer extends ModelLayer {
   final CreatureEntity2 renderTarget;

   ArmorModelLayer(
      CreatureEntity2 renderTarget, AbstractEntityRenderer fontRendererer
   ) {
      super(fontRendererer);
      this.renderTarget = renderTarget;
   }

   @Override
   protected void initPasses() {
      this.innerModel = new ArmSwingModel(0.5F, true);
      this.outerModel = new ArmSwingModel(1.0F, true);
   }
}
