package GalvaLix;

public class PlayerHeadModel extends BaseModel2 {

   private ModelPart head;
   private ModelPart hat;
   /**
    * Stays null unless the constructor gets hasCape true, so render checks it before use.
    */
   private ModelPart cape;


   public PlayerHeadModel(float size, boolean hasCape) {
      super();
      this.hat = new ModelPart(this, StringDecryptor.decrypt("", -707249813));
      this.hat.setTextureOffset(0, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
      this.head = new ModelPart(this, StringDecryptor.decrypt("", -596867107));
      // Same 8x8x8 box as the hat, centred on the origin, but read from texture offset (32, 0)
      // instead of (0, 0).
      this.head.setTextureOffset(32, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
      if(hasCape) {
         this.cape = new ModelPart(this, StringDecryptor.decrypt("", 1159253502));
         // Starts at y 0 rather than being centred, so this 12x4x12 box hangs below the origin.
         this.cape.setTextureOffset(0, 16).addBox(-6.0F, 0.0F, -6.0F, 12, 4, 12);
      }

   }

   @Override
   public void render(Entity3 entity, float limbSwing, float rotation, float bob, float headYaw, float headPitch, float scale) {
      // The matching popMatrix at the end restores the caller's matrix after all the transforms
      // below.
      GlStateHelper.pushMatrix();
      GlStateHelper.scale(2.0F, 2.0F, 2.0F);
      GlStateHelper.translate(0.0F, -0.5F, 0.0F);
      if(this.cape != null) {
         this.cape.setScale(scale);
      }
      GlStateHelper.rotate(rotation, 0.0F, 1.0F, 0.0F);
      GlStateHelper.translate(0.0F, 0.8F + bob, 0.0F);
      // The axis (0.7071, 0, 0.7071) is the unit diagonal between x and z.
      GlStateHelper.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);

      // each nested layer is drawn smaller and tilted again
      this.hat.setScale(scale);
      float shrink = 0.875F;
      // Scale compounds: 2.0 becomes 1.75 for the second hat call, then 1.53125 for the head.
      GlStateHelper.scale(shrink, shrink, shrink);
      GlStateHelper.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
      GlStateHelper.rotate(rotation, 0.0F, 1.0F, 0.0F);
      this.hat.setScale(scale);
      GlStateHelper.scale(shrink, shrink, shrink);
      GlStateHelper.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
      GlStateHelper.rotate(rotation, 0.0F, 1.0F, 0.0F);
      this.head.setScale(scale);
      GlStateHelper.popMatrix();
   }
}
