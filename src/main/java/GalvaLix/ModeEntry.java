/*
 * Holds a KeyCode and a name in final fields, and compares, hashes and prints entries by both
 * values.
 */
package GalvaLix;

public class ModeEntry {
   private final KeyCode mode;
   private final String name;

   public ModeEntry(KeyCode mode, String name) {
      this.mode = mode;
      this.name = name;
   }

   public KeyCode getMode() {
      return this.mode;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         ModeEntry entry = (ModeEntry)other;
         // The mode is compared by reference, not by equals, so two entries match only if they
         // hold the same KeyCode instance.
         if(this.mode != entry.mode) {
            return false;
         } else {
            // Two null names count as equal, while a null name never matches a non-null one.
            if(this.name != null) {
               if(!this.name.equals(entry.name)) {
                  return false;
               }
            } else if(entry.name != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      return new StringBuilder(StringDecryptor.decrypt("", -1105594979)).append(this.mode).append(StringDecryptor.decrypt("", 2132908635)).append(this.name).append('\'').append('}').toString();
   }

   @Override
   public int hashCode() {
      // This needs a non-null mode, because it calls hashCode on it; a null name adds 0.
      return 31 * this.mode.hashCode() + (this.name != null?this.name.hashCode():0);
   }
}
