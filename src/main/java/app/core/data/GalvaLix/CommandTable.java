/*
 * Keeps an in-memory registry of named nodes with categories, per-name entries keyed by node, 19
 * numbered node slots, and named groups with aliases bound to them. The add methods create objects
 * and put them in every index they belong to. getOrCreateEntry lazily builds the two-level map
 * from name to node to Block. The remove methods also clear the other indexes that point at the
 * removed item. Notifications go through the empty on... hook methods, and static helpers map slot
 * numbers 0 to 18 to level names and back.
 */
package app.core.data.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommandTable {

   /**
    * Maps a node name to its EntityTarget; addNode keeps names unique.
    */
   private final Map nodesByName;
   /**
    * Maps a category to a List of its nodes in the order they were added; a category's list is
    * created on its first node.
    */
   private final Map nodesByCategory;
   /**
    * The outer key is the entry name and the inner key is the node, so each (name, node) pair
    * holds at most one Block.
    */
   private final Map<String, Map<EntityTarget, Block>> entriesByName;
   /**
    * Holds 19 slots indexed 0 to 18, the same range getLevelName covers; any other index throws
    * ArrayIndexOutOfBoundsException.
    */
   private final EntityTarget[] nodeSlots;
   private final Map groupsByName;
   /**
    * Maps an alias name to its group; each group's listener collection holds the reverse link, and
    * bindAlias and unbindAlias update both sides together.
    */
   private final Map aliasGroups;
   /**
    * Filled lazily on the first call to getLevelNames and shared by every instance.
    */
   private static String[] levelNames = null;


   public CommandTable() {
      this.nodesByName = Maps.newHashMap();
      this.nodesByCategory = Maps.newHashMap();
      this.entriesByName = Maps.<String, Map<EntityTarget, Block>>newHashMap();
      this.nodeSlots = new EntityTarget[19];
      this.groupsByName = Maps.newHashMap();
      this.aliasGroups = Maps.newHashMap();
   }

   public EntityTarget getNode(String name) {
      return (EntityTarget) this.nodesByName.get(name);
   }

   public EntityTarget addNode(String name, NodeCategory category) {
      // The length limit is checked before the duplicate check, so a name that is too long is
      // rejected even when a node with that name already exists.
      if (name.length() > 16) {
         throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", -1539795675)).append(name).append(StringDecryptor.decrypt("", 1939216227)).toString());
      } else if (this.getNode(name) != null) {
         throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", 1942903123)).append(name).append(StringDecryptor.decrypt("", 767491253)).toString());
      } else {
         EntityTarget target = new EntityTarget(this, name, category);
         List list = (List) this.nodesByCategory.get(category);
         if (list == null) {
            list = Lists.newArrayList();
            this.nodesByCategory.put(category, list);
         }

         list.add(target);
         this.nodesByName.put(name, target);
         // The hook runs only after both indexes are updated, so an override can already look the
         // node up.
         this.onNodeAdded(target);
         return target;
      }
   }

   /**
    * Returns a fresh copy, so callers can change it without touching the table; an unknown
    * category gives an empty list.
    */
   public Collection getNodesByCategory(NodeCategory category) {
      Collection collection = (Collection) this.nodesByCategory.get(category);
      return (Collection) (collection == null ? Lists.newArrayList() : Lists.newArrayList(collection));
   }

   public boolean hasEntry(String name, EntityTarget target) {
      Map map = (Map) this.entriesByName.get(name);
      if (map == null) {
         return false;
      } else {
         Block entry = (Block) map.get(target);
         return entry != null;
      }
   }

   public Block getOrCreateEntry(String name, EntityTarget target) {
        // Names are limited to 40 characters. The first call for ("a", n) creates the inner map
        // and the Block, and later calls return that same Block; no hook fires here.
        if (name.length() > 40) {
            throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", 421030929)).append(name).append(StringDecryptor.decrypt("", -1142735187)).toString());
        }
      Map entries = this.entriesByName.get(name);
      if (entries == null) {
         entries = Maps.newHashMap();
         this.entriesByName.put(name, (Map<EntityTarget, Block>)entries);
      }
      Block entry = (Block) entries.get(target);
      if (entry == null) {
         entry = new Block(this, target, name);
         entries.put(target, entry);
      }

      return entry;
   }

   /**
    * Checks every name's inner map for this node, so the cost grows with the number of names; the
    * result is ordered by Block.COMPARATOR.
    */
   public Collection getEntriesOfNode(EntityTarget target) {
      ArrayList entries = Lists.newArrayList();
      Iterator iterator = this.entriesByName.values().iterator();

      while (iterator.hasNext()) {
         Map map = (Map) iterator.next();
         Block entry = (Block) map.get(target);
         if (entry != null) {
            entries.add(entry);
         }
      }

      Collections.sort(entries, Block.COMPARATOR);
      return entries;
   }

   /**
    * Returns the live value view of the map, not a copy.
    */
   public Collection<EntityTarget> getAllNodes() {
      return this.nodesByName.values();
   }

   public Collection getEntryNames() {
      return this.entriesByName.keySet();
   }

   public void removeEntry(String name, EntityTarget target) {
      // A null target removes every entry under the name at once.
      if (target == null) {
         if (this.entriesByName.remove(name) != null) {
            this.onNameRemoved(name);
         }

      } else {
         Map map = this.entriesByName.get(name);
         if (map != null) {
            Block pin = (Block) map.remove(target);
            // If this removal empties the name, the whole name is dropped and only onNameRemoved
            // fires. For a name with entries for n1 and n2, removing n1 fires onEntryRemoved, and
            // then removing n2 fires onNameRemoved.
            if (map.size() < 1) {
               if (this.entriesByName.remove(name) != null) {
                  this.onNameRemoved(name);
               }
            } else if (pin != null) {
               this.onEntryRemoved(name, target);
            }
         }
      }
   }

   /**
    * Flattens every inner map into a new list in HashMap order, with no sorting.
    */
   public Collection<PartSequence> getAllEntries() {
      Collection maps = this.entriesByName.values();
      ArrayList entries = Lists.newArrayList();
      Iterator iterator = maps.iterator();

      while (iterator.hasNext()) {
         Map map = (Map) iterator.next();
         entries.addAll(map.values());
      }

      return entries;
   }

   public Map getEntriesByName(String name) {
      Map map = this.entriesByName.get(name);
      // For an unknown name, the fresh map returned is not stored, so anything put into it is
      // lost; for a known name, the live inner map is returned.
      if (map == null) {
         map = Maps.<EntityTarget, Block>newHashMap();
      }

      return (Map) map;
   }

   public void removeNode(EntityTarget target) {
      this.nodesByName.remove(target.getName());

      // Clears every slot showing this node, because one node can sit in several slots.
      for (int slot = 0; slot < 19; ++slot) {
         if (this.getNodeSlot(slot) == target) {
            this.setNodeSlot(slot, (EntityTarget) null);
         }
      }

      List entries = (List) this.nodesByCategory.get(target.getCategory());
      if (entries != null) {
         entries.remove(target);
      }

      Iterator iterator = this.entriesByName.values().iterator();

      while (iterator.hasNext()) {
         Map map = (Map) iterator.next();
         map.remove(target);
      }

      // This fires onNodeDetached, not onNodeRemoved.
      this.onNodeDetached(target);
   }

   /**
    * Stores the node without checking it; the only bound check is the array's own.
    */
   public void setNodeSlot(int slot, EntityTarget target) {
      this.nodeSlots[slot] = target;
   }

   public EntityTarget getNodeSlot(int slot) {
      return this.nodeSlots[slot];
   }

   public ToggleSetting getGroup(String name) {
      return (ToggleSetting) this.groupsByName.get(name);
   }

   public ToggleSetting addGroup(String name) {
        // As with nodes, the length check comes before the duplicate check, and the hook fires
        // after the group is stored.
        if (name.length() > 16) {
            throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", -1891053955)).append(name).append(StringDecryptor.decrypt("", -242892717)).toString());
        }
        final ToggleSetting getGroup = this.getGroup(name);
      if (getGroup == null) {
         final ToggleSetting group = new ToggleSetting(this, name);
         this.groupsByName.put(name, group);
         this.onGroupAdded(group);
         return group;
      }
       throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", -307960968)).append(name).append(StringDecryptor.decrypt("", -2027915443)).toString());
   }

   public void removeGroup(ToggleSetting group) {
      this.groupsByName.remove(group.getKey());
      // Walks the group's listener names to drop every alias that points at this group.
      Iterator iterator = group.getListeners().iterator();

      while (iterator.hasNext()) {
         String name = (String) iterator.next();
         this.aliasGroups.remove(name);
      }

      this.onGroupRemoved(group);
   }

   public boolean bindAlias(String name, String key) {
        if (name.length() > 40) {
            throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("", -295961745)).append(name).append(StringDecryptor.decrypt("", -1288046331)).toString());
        }
        // An unknown group key returns false and changes nothing.
        if (!this.groupsByName.containsKey(key)) {
         return false;
      } else {
         final ToggleSetting group = this.getGroup(key);
         // Unbinding first takes the alias out of its old group's listener set, so an alias only
         // ever belongs to one group.
         if (this.getAliasGroup(name) != null) {
            this.removeAlias(name);
         }

         this.aliasGroups.put(name, group);
         group.getListeners().add(name);
         return true;
      }
   }

   public boolean removeAlias(String group) {
      ToggleSetting aliasGroup = this.getAliasGroup(group);
      if (aliasGroup != null) {
         this.unbindAlias(group, aliasGroup);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Throws IllegalStateException when the alias is not currently bound to the given group, so the
    * two-way link is never half removed.
    */
   public void unbindAlias(String group, ToggleSetting aliasGroup) {
      if (this.getAliasGroup(group) != aliasGroup) {
         throw new IllegalStateException(new StringBuilder(StringDecryptor.decrypt("", -240519954)).append(aliasGroup.getKey()).append(StringDecryptor.decrypt("", 591128423)).toString());
      } else {
         this.aliasGroups.remove(group);
         aliasGroup.getListeners().remove(group);
      }
   }

   public Collection getGroupNames() {
      return this.groupsByName.keySet();
   }

   public Collection<ToggleSetting> getGroups() {
      return this.groupsByName.values();
   }

   public ToggleSetting getAliasGroup(String group) {
      return (ToggleSetting) this.aliasGroups.get(group);
   }

   public void onEntryChanged(Block block) {
   }

   public void onNameRemoved(String key) {
   }

   public void onEntryRemoved(String key, EntityTarget around) {
   }

   public void onNodeDetached(EntityTarget node) {
   }

   public void onNodeAdded(EntityTarget node) {
   }

   public void onNodeRemoved(EntityTarget node) {
   }

   public void onGroupAdded(ToggleSetting group) {
   }

   public void onGroupRemoved(ToggleSetting group) {
   }

   public void onGroupChanged(ToggleSetting group) {
   }

   /**
    * Slots 0 to 2 have fixed names. Slots 3 to 18 map to BooleanOptions index level minus 3; for
    * example, level 5 uses index 2. Out-of-range levels and NONE give null.
    */
   public static String getLevelName(int level) {
      switch (level) {
         case 0:
            return StringDecryptor.decrypt("", 1418666119);
         case 1:
            return StringDecryptor.decrypt("", 1459984218);
         case 2:
            return StringDecryptor.decrypt("", -1286434250);
         default:
            // slots 3 to 18 each stand for one option entry
            if (level >= 3 && level <= 18) {
               BooleanOptions mapping = BooleanOptions.getByIndex(level - 3);
               if (mapping != null && mapping != BooleanOptions.NONE) {
                  return new StringBuilder(StringDecryptor.decrypt("", 262429282)).append(mapping.getName()).toString();
               }
            }

            return null;
      }
   }

   /**
    * This is the inverse of getLevelName. The three fixed names match case-insensitively, but the
    * prefix check uses case-sensitive startsWith. An option at index 2 maps back to 5, and
    * anything unmatched gives -1.
    */
   public static int levelIndexOf(String levelIndex) {
      if (levelIndex.equalsIgnoreCase(StringDecryptor.decrypt("", -1011076529))) {
         return 0;
      } else if (levelIndex.equalsIgnoreCase(StringDecryptor.decrypt("", -242315839))) {
         return 1;
      } else if (levelIndex.equalsIgnoreCase(StringDecryptor.decrypt("", 203369282))) {
         return 2;
      } else {
         if (levelIndex.startsWith(StringDecryptor.decrypt("", 234398166))) {
            BooleanOptions mapping = BooleanOptions.lookupByName(levelIndex.substring(StringDecryptor.decrypt("", 1693210498).length()));
            if (mapping != null && mapping.getIndex() >= 0) {
               return mapping.getIndex() + 3;
            }
         }

         return -1;
      }
   }

   /**
    * Builds the cached array once and returns that same array afterwards; slots without a name
    * hold null.
    */
   public static String[] getLevelNames() {
      if (levelNames == null) {
         levelNames = new String[19];

         for (int i = 0; i < 19; ++i) {
            levelNames[i] = getLevelName(i);
         }
      }

      return levelNames;
   }

   public void unregister(Entity entity) {
      // Acts only for dead entities that are not PlayerEntity. It uses the UUID string as the
      // entry name, clearing every entry under that name and any alias it has.
      if (entity != null && !(entity instanceof PlayerEntity) && entity.isDead()) {
         String name = entity.getUniqueId().toString();
         this.removeEntry(name, (EntityTarget) null);
         this.removeAlias(name);
      }

   }

}
