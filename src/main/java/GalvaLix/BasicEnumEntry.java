/*
 * Concrete EnumBase subclass that passes id, name and flag unchanged to its parent.
 */
package GalvaLix;

public class BasicEnumEntry extends EnumBase {
   public BasicEnumEntry(int id, String name, boolean flag) {
      super(id, name, flag);
   }
}
