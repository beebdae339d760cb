/*
 * An enchantment subclass that picks its name from one of three encoded strings according to which
 * BaseConstants value it is given, and fixes its row layout and its target check.
 */
package GalvaLix;

public class ContainerChest extends Enchantment {
   protected ContainerChest(int type, ResourceLocation identifier, int baseX, BaseConstants baseY) {
      super(type, identifier, baseX, baseY);
      if (baseY == BaseConstants.PRIMARY) {
         setName(StringDecryptor.decrypt("", -1123178254));
      } else if (baseY == BaseConstants.SECONDARY) {
         setName(StringDecryptor.decrypt("", -1051645042));
      } else {
         setName(StringDecryptor.decrypt("", 514763592));
      }

   }

   @Override
   public int getRowY(int type) {
      // Rows are spaced 9 apart from a start of 15, so type 1 gives 15 and type 3 gives 33.
      return 15 + (type - 1) * 9;
   }

   @Override
   public int getRowYOffset(int type) {
      // This calls the parent's getRowY, not the override above, and then adds 50.
      return super.getRowY(type) + 50;
   }

   @Override
   public int getRowCount() {
      return 3;
   }

   @Override
   public boolean isValidTarget(Enchantment inventory) {
      // Only the silkTouch id is excluded here; every other check is the parent's.
      return super.isValidTarget(inventory) && inventory.id != Enchantment.silkTouch.id;
   }
}
