/*
 * Holds an integer id, a name and a hidden flag. They are set once in the constructor and are only
 * read afterwards.
 */
package GalvaLix;

public class NamedOption2 {
   private final int id;
   private final String name;
   private final boolean hidden;

   public NamedOption2(int id, String name, boolean hidden) {
      this.id = id;
      this.name = name;
      this.hidden = hidden;
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public boolean isHidden() {
      return this.hidden;
   }
}
