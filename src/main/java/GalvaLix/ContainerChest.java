package GalvaLix;

public class ContainerChest extends ContainerBase {
   protected ContainerChest(int type, Identifier identifier, int baseX, ContainerCategory baseY) {
      super(type, identifier, baseX, baseY);
      if (baseY == ContainerCategory.PRIMARY) {
         setName(StringDecryptor.decrypt("", -1123178254));
      } else if (baseY == ContainerCategory.SECONDARY) {
         setName(StringDecryptor.decrypt("", -1051645042));
      } else {
         setName(StringDecryptor.decrypt("", 514763592));
      }

   }

   @Override
   public int getRowY(int type) {
      return 15 + (type - 1) * 9;
   }

   @Override
   public int getRowYOffset(int type) {
      return super.getRowY(type) + 50;
   }

   @Override
   public int getRowCount() {
      return 3;
   }

   @Override
   public boolean isValidTarget(ContainerBase inventory) {
      return super.isValidTarget(inventory) && inventory.id != Defaults.reservedId;
   }
}
