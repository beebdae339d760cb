/*
 * Holds a stack's numeric value and an optional list of compound entries, filled either from an
 * ItemStack's tag holder or from a saved CompoundTag, and written back through writeToTag. Both
 * readers clear the cached lists and set initialized, so the first getter call afterwards runs
 * initialize to rebuild them. createStack serializes through writeToTag into a StreamedEntry. The
 * static helpers read the value or entry count straight from a stack, or drop its last entry.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class ItemStackData extends AnimationBase {
  private int damage;
  private ListTag item;
  /**
   * Set only by the two readers; until then initialize produces just a description and the list
   * getters return null.
   */
  private boolean initialized;
  private List enchantments;
  private List enchantmentLevels;
  private String description;
  
  public void readFromHolder(ItemStack config) {
    this.item = null;
    // Type 10 is a compound tag; without one, the value falls back to the slot's low four bits, so
    // slot 0x1A gives 10.
    if ((!config.hasHolder()) || (!config.getTagHolder().hasKeyOfType(StringDecryptor.decrypt("", 538483981), 10))) {
      this.damage = (config.getSlot() & 0xF);
    } else {
      CompoundTag tag = config.getTagHolder().getCompound(StringDecryptor.decrypt("", -1919753698));
      if (tag.contains(StringDecryptor.decrypt("", -1395053126))) {
        this.item = ((ListTag)tag.getList(StringDecryptor.decrypt("", -771311272), 10).getTag());
      }
      // Type 99 accepts any numeric tag type, not just int.
      if (tag.hasKeyOfType(StringDecryptor.decrypt("", -1121397545), 99)) {
        this.damage = tag.getInt(StringDecryptor.decrypt("", -2098526435));
      } else {
        this.damage = (config.getSlot() & 0xF);
      }
    }
    this.enchantments = null;
    this.enchantmentLevels = null;
    // Description is non-null here, but initialize still rebuilds because both lists were nulled.
    this.description = StringDecryptor.decrypt("", 1124415248);
    this.initialized = true;
  }
  
  @Override
  public void writeToTag(CompoundTag tag)
  {
    super.writeToTag(tag);
    // The parent's data goes first; the value and entries are added to the same tag.
    writeSlotToTag(tag, this.damage, this.item);
  }
  
  @Override
  public void readFromTag(CompoundTag tag)
  {
    super.readFromTag(tag);
    this.damage = tag.getInt(StringDecryptor.decrypt("", 836284320));
    this.item = tag.getList(StringDecryptor.decrypt("", -1204247448), 10);
    this.enchantments = null;
    this.enchantmentLevels = null;
    this.description = null;
    this.initialized = true;
  }
  
  public static void writeSlotToTag(CompoundTag tag, int slot, ListTag item) {
    tag.putInt(StringDecryptor.decrypt("", -828503725), slot);
    // A null list leaves its key absent, which readDamage and readStackSize read as no entries.
    if (item != null) {
      tag.put(StringDecryptor.decrypt("", -1826061565), item);
    }
  }
  
  @Override
  public Packet createStack()
  {
    CompoundTag tag = new CompoundTag();
    writeToTag(tag);
    // The tag is built afresh on each call, so later changes to this object are not reflected in
    // an earlier packet.
    return new StreamedEntry(this.pos, 6, tag);
  }
  
  public int getDamage()
  {
    return this.damage;
  }
  
  public static int readDamage(ItemStack config) {
    CompoundTag tag = config.getCompound(StringDecryptor.decrypt("", -1342611977), false);
    // Unlike readFromHolder, the slot fallback here is not masked to four bits.
    return (tag != null) && (tag.contains(StringDecryptor.decrypt("", 1765395806))) ? tag.getInt(StringDecryptor.decrypt("", 2078266828)) : config.getSlot();
  }
  
  public static int readStackSize(ItemStack config) {
    CompoundTag tag = config.getCompound(StringDecryptor.decrypt("", -1581696651), false);
    // Returns 0 when the stack has no tag or no list.
    return (tag != null) && (tag.contains(StringDecryptor.decrypt("", 898119901))) ? tag.getList(StringDecryptor.decrypt("", -385397335), 10).size() : 0;
  }
  
  public List getEnchantments() {
    initialize();
    return this.enchantments;
  }
  
  public ListTag getItem() {
    return this.item;
  }
  
  public List getEnchantmentLevels() {
    initialize();
    return this.enchantmentLevels;
  }
  
  public String getDescription() {
    initialize();
    return this.description;
  }
  
  // Lazily builds the lists and the description from the stored data.
  private void initialize() {
    if ((this.enchantments == null) || (this.enchantmentLevels == null) || (this.description == null)) {
      if (!this.initialized) {
        this.description = StringDecryptor.decrypt("", -57864338);
      }
      else {
        // The first entry is always ItemRegistry.DEFAULT paired with the stored value; entries
        // follow in list order.
        this.enchantments = Lists.newArrayList();
        this.enchantmentLevels = Lists.newArrayList();
        this.enchantments.add(ItemRegistry.DEFAULT);
        this.enchantmentLevels.add(EnchantmentRegistry.get(this.damage));
        this.description = (StringDecryptor.decrypt("", 1760814070) + this.damage);
        if (this.item != null) {
          for (int i = 0; i < this.item.size(); i++) {
            CompoundTag tag = this.item.getCompound(i);
            ItemRegistry enchantment = ItemRegistry.get(tag.getString(StringDecryptor.decrypt("", 1684723597)));
            // Entries whose name is not registered are skipped and add nothing to the description.
            if (enchantment != null) {
              this.enchantments.add(enchantment);
              int level = tag.getInt(StringDecryptor.decrypt("", 1108098362));
              this.enchantmentLevels.add(EnchantmentRegistry.get(level));
              this.description = (this.description + enchantment.getName() + level);
            }
          }
        }
      }
    }
  }
  
  public static void readEnchantments(ItemStack config) {
    CompoundTag tag = config.getCompound(StringDecryptor.decrypt("", 707215773), false);
    // Type 9 is a list tag; only a non-empty list loses its last entry.
    if ((tag != null) && (tag.hasKeyOfType(StringDecryptor.decrypt("", 585109668), 9)))
    {
      ListTag list = tag.getList(StringDecryptor.decrypt("", -610873549), 10);
      if (list.size() > 0) {
        list.remove(list.size() - 1);
        if (list.isEmpty()) {
          // An emptied list is removed from the holder, and a holder left empty is cleared from
          // the stack.
          config.getTagHolder().remove(StringDecryptor.decrypt("", -473759818));
          if (config.getTagHolder().isEmpty()) {
            config.setTag((CompoundTag)null);
          }
        }
      }
    }
  }
}
