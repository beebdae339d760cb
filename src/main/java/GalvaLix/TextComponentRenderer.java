/*
 * An item whose tint and tooltip come from a compound kept in the stack's renderer data. For layer
 * 1, getColor looks up one tag through findElement and turns its int array into a single RGB
 * color. collectEntries fetches a compound and passes it to addFormattedLines. addFormattedLines
 * appends a type line, two lists of color names and up to two flag lines, in that order. Both
 * lookups give nothing when the stack has no renderer data or the compound is absent.
 */
package GalvaLix;

import java.util.List;

public class TextComponentRenderer extends Item {
   @Override
   public int getColor(final ItemStack configstore, final int i) {
      // Only layer 1 gets the computed tint; every other layer keeps the superclass color.
      if (i != 1) {
         return super.getColor(configstore, i);
      } else {
         final NbtTag nbtbase = findElement(configstore, StringCipher.decode("", -2091289477));
         // A missing tag, or one that is not a PixelSource, falls back to the fixed default
         // 9079434.
         if (!(nbtbase instanceof PixelSource)) {
            return 9079434;
         } else {
            final int[] aint = ((PixelSource)nbtbase).getData();
            // A single stored color is returned unchanged, with no averaging.
            if (aint.length == 1) {
               return aint[0];
            } else {
               // average the red, green and blue channels of all stored colors
               int i1 = 0;
               int j1 = 0;
               int k1 = 0;
               for(final int l1 : aint) {
                  // Masks and shifts split each packed int into channels, e.g. 0x336699 gives red
                  // 51, green 102 and blue 153.
                  i1 += (l1 & 16711680) >> 16;
                  j1 += (l1 & '\uff00') >> 8;
                  k1 += (l1 & 255) >> 0;
               }

               // Integer division truncates each average, so red 255 and red 0 give 127. Each
               // average stays at or below 255, so the shifted channels never overlap when joined
               // with OR.
               return i1 / aint.length << 16 | j1 / aint.length << 8 | k1 / aint.length;
            }
         }
      }
   }

   /**
    * Returns null when the stack has no renderer data or the compound is missing, so callers must
    * check the result; getColor does this through its instanceof test.
    */
   public static NbtTag findElement(final ItemStack configstore, final String s) {
      if (configstore.hasRenderer()) {
         final CompoundTag nbttagcompound = configstore.getRenderer().getCompound(StringCipher.decode("", 667955306));
         if (nbttagcompound != null) {
            return nbttagcompound.parse(s);
         }
      }

      return null;
   }

   @Override
   public void collectEntries(final ItemStack configstore, final PlayerEntity entityplayer, final List<String> list, final boolean flag) {
      if (configstore.hasRenderer()) {
         final CompoundTag nbttagcompound = configstore.getRenderer().getCompound(StringCipher.decode("", -1233881146));
         if (nbttagcompound != null) {
            addFormattedLines(nbttagcompound, list);
         }
      }

   }

   /**
    * Appends lines to the caller's list and never clears it.
    */
   public static void addFormattedLines(final CompoundTag nbttagcompound, final List<String> list) {
      final byte byte0 = nbttagcompound.getByte(StringCipher.decode("", 1322991060));
      // values 0..4 have their own translation key, anything else falls back to a generic one
      if (byte0 >= 0 && byte0 <= 4) {
         list.add(MessageCache.translate(new StringBuilder(StringCipher.decode("", -1699408029)).append(byte0).toString()).trim());
      } else {
         list.add(MessageCache.translate(StringCipher.decode("", -960900602)).trim());
      }

      final int[] aint = nbttagcompound.getIntArray(StringCipher.decode("", 1535369780));
      if (aint.length > 0) {
         // The flag is true only for the first entry, so a separator is inserted between names but
         // not before the first one.
         boolean flag = true;
         String s = StringCipher.decode("", -1648503852);
         for(final int k : aint) {
            if (!flag) {
               s = new StringBuilder(String.valueOf(s)).append(StringCipher.decode("", 1842641934)).toString();
            }
            flag = false;
            boolean flag1 = false;
            // map the stored color back to its palette index to get a translated name
            for(int l = 0; l < ColorPalette.colors.length; ++l) {
               if (k == ColorPalette.colors[l]) {
                  flag1 = true;
                  s = new StringBuilder(String.valueOf(s)).append(MessageCache.translate(new StringBuilder(StringCipher.decode("", 421088330)).append(ArmorSlot.fromIndex(l).getName()).toString())).toString();
                  break;
               }
            }

            // An unmatched color still contributes a generic translated name, so each stored int
            // yields exactly one name.
            if (!flag1) {
               s = new StringBuilder(String.valueOf(s)).append(MessageCache.translate(StringCipher.decode("", -1600722520))).toString();
            }
         }

         // The line is added only when the array holds at least one color.
         list.add(s);
      }

      final int[] aint1 = nbttagcompound.getIntArray(StringCipher.decode("", -53913066));
      if (aint1.length > 0) {
         boolean flag2 = true;
         // Unlike the first list, this one starts with a translated label and a suffix.
         String s2 = new StringBuilder(String.valueOf(MessageCache.translate(StringCipher.decode("", 276638358)))).append(StringCipher.decode("", 1005618905)).toString();
         for(final int l2 : aint1) {
            if (!flag2) {
               s2 = new StringBuilder(String.valueOf(s2)).append(StringCipher.decode("", -618713907)).toString();
            }
            flag2 = false;
            boolean flag3 = false;
            // Only the first 16 palette entries are checked here, so the palette must hold at
            // least 16.
            for(int j3 = 0; j3 < 16; ++j3) {
               if (l2 == ColorPalette.colors[j3]) {
                  flag3 = true;
                  s2 = new StringBuilder(String.valueOf(s2)).append(MessageCache.translate(new StringBuilder(StringCipher.decode("", 1646542827)).append(ArmorSlot.fromIndex(j3).getName()).toString())).toString();
                  break;
               }
            }

            if (!flag3) {
               s2 = new StringBuilder(String.valueOf(s2)).append(MessageCache.translate(StringCipher.decode("", 1214786979))).toString();
            }
         }

         list.add(s2);
      }

      // Only the presence of the key matters; its value is never read.
      if (nbttagcompound.hasKey(StringCipher.decode("", 1161308507))) {
         list.add(MessageCache.translate(StringCipher.decode("", -9419739)));
      }

      if (nbttagcompound.hasKey(StringCipher.decode("", 207979578))) {
         list.add(MessageCache.translate(StringCipher.decode("", -1190324969)));
      }

   }
}
