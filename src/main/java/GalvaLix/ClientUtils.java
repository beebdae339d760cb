/*
 * Thin static helpers that route client checks and calls through handles held in GameContext2.
 * Each method first asks whether its handle is enabled or exists. Depending on the answer, it
 * either delegates through GameContext2.invoke, testRender or testEntry, or falls back to a plain
 * value from the argument. No state is kept here; every result comes from GameContext2 or the
 * arguments.
 */
package GalvaLix;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class ClientUtils {
   public static void reportEvent(ResourceLocation resLocation, String eventName) {
      // The delegated call runs only when isEnabled() returns false; otherwise the method does
      // nothing.
      if (!GameContext2.thirdHandle.isEnabled()) {
         GameContext2.invoke(GameContext2.getRenderer(GameContext2.firstHandle), GameContext2.thirdHandle, resLocation, eventName);
      }
   }

   public static void flushEvents(ResourceLocation resLocation) {
      if (!GameContext2.pendingEvents.isEnabled()) {
         GameContext2.invoke(GameContext2.getRenderer(GameContext2.firstHandle), GameContext2.pendingEvents, resLocation);
      }
   }

   public static void putEntry(String key, Object value) {
      // A null lookup result means the entry is silently dropped.
      Map<String, Object> cache = (Map)GameContext2.lookup(GameContext2.methodRefA);
      if (cache != null) {
         cache.put(key, value);
      }
   }

   public static boolean shouldDraw(BoxCache cache, float partialTicks, int wndW) {
      // Returns false without delegating when the handle is disabled.
      return !GameContext2.symbolFour.isEnabled() ? false : GameContext2.testRender(GameContext2.symbolFour, cache, partialTicks, wndW);
   }

   public static InputStream openResource(String path) {
      if (!GameContext2.modeOptionK.exists()) {
         return null;
      } else {
         Object packs = GameContext2.lookup(GameContext2.modeOptionK);
         if (packs == null) {
            return null;
         } else {
            // A path matching this prefix loses exactly its first character before the lookup.
            if (path.startsWith(StringDecoder.decrypt("", -1063049194))) {
               path = path.substring(1);
            }

            // A null byte array from the handle becomes a null stream, as do a missing handle and
            // a null lookup.
            byte[] data = (byte[])GameContext2.invoke(packs, GameContext2.colorOptionA, path);
            return data == null ? null : new ByteArrayInputStream(data);
         }
      }
   }

   public static boolean isRenderable(BlockState3 biome) {
      Block state = biome.getBlockState();
      // With the handle disabled, the block's own opacity decides.
      return !GameContext2.cachedMethod10.isEnabled() ? state.isOpaque() : GameContext2.testEntry(state, GameContext2.cachedMethod10, biome);
   }

   public static boolean isVisible(ItemStack blockPosition) {
      // With the handle disabled, the stack's damaged flag decides.
      return !GameContext2.symbolThirteen.isEnabled() ? blockPosition.isDamaged() : GameContext2.testEntry(blockPosition.getParent(), GameContext2.symbolThirteen, blockPosition);
   }

   public static boolean isNotWhite(TableCell2 targets, ItemStack blockPosition) {
      int color = targets.findColor(blockPosition);
      // 16777215 is 0xFFFFFF, so any other value returns true, including 0xFFFFFFFF with alpha
      // set.
      if (color != 16777215) {
         return true;
      } else {
         return false;
      }
   }
}
