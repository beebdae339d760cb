package mod.core.client.GalvaLix;

import GalvaLix.*;

public class Waypoint {
   public static final Waypoint EMPTY = new Waypoint(StringDecoder.decrypt("", 360403259));
   private final String text;

   public Waypoint(String s) {
      this.text = s;
   }

   public boolean isEmpty() {
      return this.text == null || this.text.isEmpty();
   }

   public String getText() {
      return this.text;
   }

   public void assignTo(CompoundTag nbt) {
      nbt.putString(StringDecoder.decrypt("", -1278116892), this.text);
   }

   public static Waypoint parse(CompoundTag itemNbt) {
      // 8 is the tag type of a string entry
      if (itemNbt.contains(StringDecoder.decrypt("", 2008947375), 8)) {
         String s = itemNbt.getString(StringDecoder.decrypt("", 1924173425));
         return new Waypoint(s);
      } else {
         return EMPTY;
      }
   }
}
