/*
 * Keeps an in-memory list of GuiContext entries mirrored to an NBT file in the client's game
 * directory. The constructor loads at once. load replaces the list from disk and save writes the
 * whole list back. Both log failures instead of throwing. Only swap and update persist by
 * themselves; add, remove and set change memory only, so callers must call save afterwards.
 */
package GalvaLix;

import client.core.gui.GalvaLix.GuiContext;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PresetStore {
   private static final Logger logger = LogManager.getLogger();
   private final GameClient2 client;
   /**
    * Raw list holding GuiContext values, which is why get casts each element back.
    */
   public final List entries = Lists.newArrayList();

   public PresetStore(GameClient2 client) {
      this.client = client;
      this.load();
   }

   public void load() {
      try {
         // Clearing first means a missing or unreadable file leaves the list empty or partly
         // filled, never holding stale entries from an earlier load.
         this.entries.clear();
         CompoundTag tag = NbtIo.read(new File(this.client.gameDirectory, StringDecryptor.decrypt("", -758597910)));
         // A null read, such as when no file exists yet, leaves an empty store.
         if (tag == null) {
            return;
         }

         ListTag list = tag.getList(StringDecryptor.decrypt("", 968939866), 10);

         for (int i = 0; i < list.size(); i++) {
            this.entries.add(GuiContext.fromTag(list.getCompound(i)));
         }
      } catch (Exception e) {
         logger.error(StringDecryptor.decrypt("", -494851102), e);
      }
   }

   public void save() {
      try {
         ListTag list = new ListTag();

         // The cast is needed because the field is a raw List.
         for (GuiContext entry : (List<GuiContext>) this.entries) {
            list.add(entry.toTag());
         }

         CompoundTag tag = new CompoundTag();
         tag.put(StringDecryptor.decrypt("", 804660233), list);
         NbtIo.write(tag, new File(this.client.gameDirectory, StringDecryptor.decrypt("", 1385028673)));
      } catch (Exception e) {
         logger.error(StringDecryptor.decrypt("", -644799838), e);
      }
   }

   public GuiContext get(int index) {
      return (GuiContext)this.entries.get(index);
   }

   public void remove(int index) {
      this.entries.remove(index);
   }

   public void add(GuiContext entry) {
      this.entries.add(entry);
   }

   public int size() {
      return this.entries.size();
   }

   /**
    * Example: with entries A,B,C, swap(0,2) holds A, sets slot 0 to C and slot 2 to A, giving
    * C,B,A, then rewrites the file.
    */
   public void swap(int first, int second) {
      GuiContext firstEntry = this.get(first);
      this.entries.set(first, this.get(second));
      this.entries.set(second, firstEntry);
      this.save();
   }

   public void set(int index, GuiContext entry) {
      this.entries.set(index, entry);
   }

   // Replaces the stored entry with the same key and value, then saves.
   public static void update(GuiContext entry) {
      PresetStore store = new PresetStore(GameClient2.getInstance());
      store.load();

      // Only the first match is replaced; with no match the file is saved with its contents
      // unchanged.
      for (int i = 0; i < store.size(); i++) {
         GuiContext current = store.get(i);
         if (current.key.equals(entry.key) && current.value.equals(entry.value)) {
            store.set(i, entry);
            break;
         }
      }

      store.save();
   }
}
