/*
 * Sets up a fixed table of twelve tabs, each a subclass instance that stores itself in REGISTRY at
 * the index given by its id while the static block runs. Each tab holds a name, a tooltip,
 * visibility and enabled flags, an optional array of BaseConstants categories and an icon stack
 * built on first use from the subclass's getCategory and getCost. collectEntries fills a list
 * first with the sub-items of each Item whose settings point at this tab, then with one stack per
 * Enchantment whose category is among the given ones. Setters return this so the static block can
 * chain them while building entries.
 */
package GalvaLix;

import java.util.List;

import GalvaLix.tab.TextEntry;

public abstract class IndexedRegistryEntry
{
  public static final IndexedRegistryEntry[] REGISTRY;
  public static final IndexedRegistryEntry ENTRY_0;
  public static final IndexedRegistryEntry ENTRY_1;
  public static final IndexedRegistryEntry ENTRY_2;
  public static final IndexedRegistryEntry ENTRY_3;
  public static final IndexedRegistryEntry ENTRY_4;
  public static final IndexedRegistryEntry ENTRY_5;
  public static final IndexedRegistryEntry ENTRY_6;
  public static final IndexedRegistryEntry ENTRY_7;
  public static final IndexedRegistryEntry ENTRY_8;
  public static final IndexedRegistryEntry ENTRY_9;
  public static final IndexedRegistryEntry ENTRY_10;
  public static final IndexedRegistryEntry ENTRY_11;
  // The same tabs under the names their users give them.
  public static final IndexedRegistryEntry BLOCKS_TAB, COMBAT, TOOL_ENTRY, DEFAULT_ENTRY, DEFAULT, ITEM_ENTRY;
  private final int id;
  private final String name;
  private String tooltip = StringDecryptor.decrypt("", 2092926068);
  private boolean visible = true;
  private boolean enabled = true;
  /**
   * Null until setCategories is called; hasCategory and collectEntries(List) both treat null as
   * having no categories.
   */
  private BaseConstants[] categories;
  private ItemStack stack;
  
  public int getId()
  {
    return id;
  }
  
  public String getName()
  {
    return name;
  }
  
  public String getDisplayName()
  {
    return new StringBuilder(StringDecryptor.decrypt("", -1861691710)).append(getName()).toString();
  }
  
  public ItemStack getStack()
  {
    // built lazily on first request
    if (stack == null) {
      // Built once with a count of 1; later changes to what getCategory or getCost return do not
      // reach the cached stack.
      stack = new ItemStack(getCategory(), 1, getCost());
    }
    return stack;
  }
  
  public abstract Item getCategory();
  
  public int getCost()
  {
    return 0;
  }
  
  public String getTooltip()
  {
    return tooltip;
  }
  
  public IndexedRegistryEntry setTooltip(String t)
  {
    tooltip = t;
    return this;
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  public IndexedRegistryEntry disable()
  {
    enabled = false;
    return this;
  }
  
  public boolean isVisible()
  {
    return visible;
  }
  
  public IndexedRegistryEntry hide()
  {
    visible = false;
    return this;
  }
  
  // position within a row of six entries
  public int getGroup()
  {
    // For example, id 8 gives 2 and id 3 gives 3.
    return id % 6;
  }
  
  public boolean isLowId()
  {
    // True for ids 0 to 5, the first row of six.
    return id < 6;
  }
  
  public BaseConstants[] getCategories()
  {
    return categories;
  }
  
  public IndexedRegistryEntry setCategories(BaseConstants... c)
  {
    categories = c;
    return this;
  }
  
  /**
   * Compares by reference, so only the identical constant counts as a match.
   */
  public boolean hasCategory(BaseConstants category)
  {
    if (categories == null) {
      return false;
    }
    BaseConstants[] arrayOfBaseConstants;
    int i = (arrayOfBaseConstants = categories).length;
    for (int k = 0; k < i; k++)
    {
      BaseConstants constants = arrayOfBaseConstants[k];
      if (constants == category) {
        return true;
      }
    }
    return false;
  }
  
  public void collectEntries(List list)
  {
    // An item is matched only when its getSettings returns this very tab object.
    for (Object item : Item.EMPTY)
    {
      if ((item != null) && (((Item) item).getSettings() == this)) {
        ((Item) item).getSubItems((Item) item, this, list);
      }
    }
    // Enchantments are added only for tabs that were given categories, such as ENTRY_4, ENTRY_7
    // and ENTRY_8 in the static block.
    if (getCategories() != null) {
      collectEntries(list, getCategories());
    }
  }
  
  /**
   * Expects a non-null categories array; an empty one adds no enchantments.
   */
  public void collectEntries(List list, BaseConstants... categories)
  {
    Enchantment[] arrayOfValueEntry;
    int i = (arrayOfValueEntry = Enchantment.valueTable).length;
    for (int k = 0; k < i; k++)
    {
      Enchantment d = arrayOfValueEntry[k];
      if ((d != null) && (d.category != null))
      {
        boolean c = false;
        // The loop stops at the first matching category, so a category listed twice still adds the
        // enchantment only once.
        for (int j = 0; (j < categories.length) && (!c); j++) {
          if (d.category == categories[j])
          {
            c = true;
          }
        }
        if (c) {
          // Each stack wraps the enchantment together with its getOrder value.
          list.add(Constants.ItemFactory.newStack(new EnchantmentData(d, d.getOrder())));
        }
      }
    }
  }
  
  public IndexedRegistryEntry(int i, String name)
  {
    id = i;
    this.name = name;
    // each entry registers itself under its id
    REGISTRY[id] = this;
  }
  
  static
  {
    // Created first because every constructor call below writes into it; its twelve slots hold ids
    // 0 to 11.
    REGISTRY = new IndexedRegistryEntry[12];
    ENTRY_0 = new NamedConstant(0, StringDecryptor.decrypt("", 1267620765));
    ENTRY_1 = new CostEntry(1, StringDecryptor.decrypt("", 1689258894));
    ENTRY_2 = new OptionEntry(2, StringDecryptor.decrypt("", 1446733609));
    ENTRY_3 = new TextEntry(3, StringDecryptor.decrypt("", -1335102252));
    ENTRY_4 = new NumberEntry(4, StringDecryptor.decrypt("", 1908690725)).setCategories(new BaseConstants[] { BaseConstants.CATEGORY_0 });
    ENTRY_5 = new LabelEntry(5, StringDecryptor.decrypt("", 236514162)).setTooltip(StringDecryptor.decrypt("", -1351191035));
    ENTRY_6 = new SettingsEntry(6, StringDecryptor.decrypt("", -1814703634));
    ENTRY_7 = new TalentEntry(7, StringDecryptor.decrypt("", 1254133125)).setCategories(new BaseConstants[] { BaseConstants.CATEGORY_8, BaseConstants.CATEGORY_9, BaseConstants.CATEGORY_10 });
    ENTRY_8 = new ToggleEntry(8, StringDecryptor.decrypt("", -1150115379)).setCategories(new BaseConstants[] { BaseConstants.CATEGORY_1, BaseConstants.CATEGORY_2, BaseConstants.CATEGORY_3, BaseConstants.CATEGORY_4, BaseConstants.CATEGORY_5, BaseConstants.CATEGORY_6, BaseConstants.CATEGORY_7 });
    ENTRY_9 = new NamedTag(9, StringDecryptor.decrypt("", -2134914598));
    ENTRY_10 = new GroupEntry(10, StringDecryptor.decrypt("", -127423645));
    BLOCKS_TAB = ENTRY_0;
    COMBAT = ENTRY_8;
    TOOL_ENTRY = ENTRY_7;
    DEFAULT_ENTRY = DEFAULT = ITEM_ENTRY = ENTRY_4;
    // Built last, after the aliases, then hidden and disabled, so isVisible and isEnabled return
    // false for it, unlike the entries above, which this block leaves at their defaults.
    ENTRY_11 = new FixedText(11, StringDecryptor.decrypt("", 1930828262)).setTooltip(StringDecryptor.decrypt("", -947166117)).hide().disable();
  }
}
