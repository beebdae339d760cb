/*
 * Keeps a name and a value string for each Chat2 category in two parallel arrays indexed by
 * getIndex(), and saves or loads them as one nested compound inside a tag. Only setSlot and
 * clearSlot write the arrays: they swap the shared placeholder for fresh arrays on the first set,
 * and restore it once no category holds both strings. runSlot turns a slot's name into a display
 * name. If the value names a known node that already has an entry for that display name, it sets
 * that entry's index.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;
import app.core.data.GalvaLix.CommandTable;

public class ModuleHandler {
  private static final int slotCount = Chat2.values().length;
  // Shared placeholder; replaced by fresh arrays once a slot is set
  private static final String[] EMPTY_SLOTS = new String[slotCount];
  /**
   * Writing into these while they still point at the shared placeholder would change every
   * handler. That is why setSlot allocates new arrays first and clearSlot returns early.
   */
  private String[] names = EMPTY_SLOTS;
  private String[] values = EMPTY_SLOTS;

  public void runSlot(CommandSender sender, Chat2 category, int slot) {
    String name = this.names[category.getIndex()];

    if (name != null) {
      SlotTask task = new SlotTask(this, sender);
      String display;

      try {
        display = ArgumentParser2.getEntityDisplayName(task, name);
      } catch (SelectorException ex) {
        // A name the selector cannot resolve ends the call with no change.
        return;
      }

      String key = this.values[category.getIndex()];

      if (key != null) {
        CommandTable nodes = sender.getRegistry().getNodeIndex();
        EntityTarget target = nodes.getNode(key);

        // Because hasEntry is checked first, getOrCreateEntry only fetches an existing entry here
        // and never adds one.
        if (target != null && nodes.hasEntry(display, target)) {
          nodes.getOrCreateEntry(display, target).setIndex(slot);
        }
      }
    }
  }

  public void load(CompoundTag tag) {
    if (tag.hasKey(StringDecryptor.decrypt("", -1968761876), 10)) {
      NbtCompound data = tag.getCompound(StringDecryptor.decrypt("", 1453366148));

      for (Chat2 category : Chat2.values()) {
        String keyName = category.getName() + StringDecryptor.decrypt("", -628704550);
        String valueName = category.getName() + StringDecryptor.decrypt("", -155442900);

        // Both strings must be present. An empty stored string makes setSlot clear the slot
        // instead.
        if (data.hasKey(keyName, 8) && data.hasKey(valueName, 8)) {
          setSlot(this, category, data.getString(keyName), data.getString(valueName));
        }
      }
    }
  }

  public void save(CompoundTag tag) {
    NbtCompound data = new NbtCompound();

    for (Chat2 category : Chat2.values()) {
      String name = this.names[category.getIndex()];
      String value = this.values[category.getIndex()];

      if (name != null && value != null) {
        data.putString(category.getName() + StringDecryptor.decrypt("", -2040274181), name);
        data.putString(category.getName() + StringDecryptor.decrypt("", -35073471), value);
      }
    }

    // A handler with no complete slot leaves the tag untouched.
    if (!data.isEmpty()) {
      tag.put(StringDecryptor.decrypt("", 1351340930), data);
    }
  }

  public static void setSlot(ModuleHandler handler, Chat2 category, String name, String value) {
    if (name == null || name.length() == 0 || value == null || value.length() == 0) {
      clearSlot(handler, category);
    } else {
      if (handler.names == EMPTY_SLOTS || handler.values == EMPTY_SLOTS) {
        handler.names = new String[slotCount];
        handler.values = new String[slotCount];
      }

      handler.names[category.getIndex()] = name;
      handler.values[category.getIndex()] = value;
    }
  }

  private static void clearSlot(ModuleHandler handler, Chat2 category) {
    if (handler.names == EMPTY_SLOTS || handler.values == EMPTY_SLOTS) {
      return;
    }

    handler.names[category.getIndex()] = null;
    handler.values[category.getIndex()] = null;

    boolean free = true;

    for (Chat2 other : Chat2.values()) {
      if (handler.names[other.getIndex()] != null && handler.values[other.getIndex()] != null) {
        free = false;
        break;
      }
    }

    // Going back to the placeholder means the next setSlot allocates new arrays.
    if (free) {
      handler.names = EMPTY_SLOTS;
      handler.values = EMPTY_SLOTS;
    }
  }

  public void copyFrom(ModuleHandler other) {
    for (Chat2 category : Chat2.values()) {
      // Categories that are empty in the other handler clear this one's slot, so afterwards this
      // handler mirrors the other.
      setSlot(this, category, other.names[category.getIndex()], other.values[category.getIndex()]);
    }
  }
}
