/*
 * Picks the texture for a WanderingCreature when the base renderer asks for one through getValue.
 * If a fixed string matches the value looked up from the entity's name, emptyMode is used;
 * otherwise the entity's state number selects one of seven preset locations.
 */
package GalvaLix;

public class ModeTextureRenderer extends BaseRenderer {
   /**
    * These locations are built once, when the class loads, and every renderer instance shares
    * them.
    */
   private static final ResourceLocation fallbackMode = new ResourceLocation(StringDecryptor.decrypt("", 1537726099));
   private static final ResourceLocation modeOne = new ResourceLocation(StringDecryptor.decrypt("", -1778857746));
   private static final ResourceLocation modeTwo = new ResourceLocation(StringDecryptor.decrypt("", -2035767356));
   private static final ResourceLocation modeFour = new ResourceLocation(StringDecryptor.decrypt("", -350913603));
   private static final ResourceLocation modeFive = new ResourceLocation(StringDecryptor.decrypt("", 354179898));
   private static final ResourceLocation modeThree = new ResourceLocation(StringDecryptor.decrypt("", 1976981960));
   private static final ResourceLocation emptyMode = new ResourceLocation(StringDecryptor.decrypt("", -1677927514));
   private static final ResourceLocation modeNinetyNine = new ResourceLocation(StringDecryptor.decrypt("", 696695677));

   public ModeTextureRenderer(EntityRenderManager renderManager, BaseModel2 model, float size) {
      super(renderManager, model, size);
   }

   // A matching lookup value for the entity wins over its mode index.
   protected ResourceLocation resolveMode(WanderingCreature entity) {
      String lookup = ChatBadges.random(entity.getName());
      // ChatBadges.random may return null, so the null check comes before equals to keep that case
      // from throwing.
      if(lookup != null && lookup.equals(StringDecryptor.decrypt("", -1091715980))) {
         return emptyMode;
      } else {
         // For example, state 3 gives modeThree, while 0, 6 or any other value not listed falls
         // through to fallbackMode.
         switch(entity.getState()) {
         case 1:
            return modeOne;
         case 2:
            return modeTwo;
         case 3:
            return modeThree;
         case 4:
            return modeFour;
         case 5:
            return modeFive;
         case 99:
            return modeNinetyNine;
         default:
            return fallbackMode;
         }
      }
   }

   @Override
   protected ResourceLocation getValue(Entity3 entity) {
      // The cast throws ClassCastException if this renderer is given an entity that is not a
      // WanderingCreature.
      return this.resolveMode((WanderingCreature)entity);
   }
}
