package mod.core.client.GalvaLix;

import GalvaLix.*;

public class ScaledTarget {
   private int count = 0;
   private float scale = 0.0F;
   private ModelPart target = null;

   public ScaledTarget(int count, float scale, ModelPart target) {
      this.count = count;
      this.scale = scale;
      this.target = target;
   }

   public ModelPart getTarget() {
      return this.target;
   }

   public void update(BaseModel v, float drunkenness) {
      ModelPart mr = ModelPartFactory.create(v, this.count);
      if (mr != null) {
         mr.setScale(drunkenness);
      }

      this.target.setAmount(drunkenness * this.scale);
   }
}
