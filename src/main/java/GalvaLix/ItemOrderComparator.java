package GalvaLix;

import java.util.Comparator;

class ItemOrderComparator implements Comparator {
   // Ascending primary order, then descending secondary order, then name, then id
   @Override
   public int compare(Object o1, Object o2) {
      // Both arguments must be CustomTextureProperties, or the cast throws ClassCastException.
      CustomTextureProperties cp1 = (CustomTextureProperties)o1;
      CustomTextureProperties cp2 = (CustomTextureProperties)o2;
      // Secondary operands are swapped so higher secondaryOrder sorts first; id breaks ties
      // between equal names.
      return cp1.layer != cp2.layer ? cp1.layer - cp2.layer : (cp1.frame != cp2.frame ? cp2.frame - cp1.frame : (!cp1.name.equals(cp2.name) ? cp1.name.compareTo(cp2.name) : cp1.folder.compareTo(cp2.folder)));
   }
}
