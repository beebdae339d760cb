/*
 * Holds named settings in a TreeMap, each wrapped in a SettingEntry that pairs the value text with
 * a ValueType. The constructor seeds the defaults. Writes go through put, which replaces an entry,
 * or set, which edits one in place. Reads fall back to a fixed result when a key is absent rather
 * than throwing. NBT saving and loading carry values only, so loading through set keeps the seeded
 * types for known keys.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;

import java.util.Set;
import java.util.TreeMap;

/** A sorted map of string keys and string values. Each entry has a unique key and a prefix value. Values can be read as text, flags or integers. */
public class HotkeyMap
{
  /**
   * The raw TreeMap makes keys() return names in ascending String order and forces a cast on every
   * read.
   */
  private TreeMap entries = new TreeMap();
  
  private static final String EMPTY = "";
  
  public HotkeyMap()
  {
    put(StringCipher.Decoder.decrypt("", 1825874485), StringCipher.Decoder.decrypt("", -1010841483), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1580400797), StringCipher.Decoder.decrypt("", 1441767902), ValueType.Minecraft);
    
    put(StringCipher.Decoder.decrypt("", 221822552), StringCipher.Decoder.decrypt("", 269468173), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", -269643687), StringCipher.Decoder.decrypt("", 752738602), ValueType.Minecraft);
    
    put(StringCipher.Decoder.decrypt("", 1143009451), StringCipher.Decoder.decrypt("", -1489590606), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1897466352), StringCipher.Decoder.decrypt("", -1514821460), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1664686685), StringCipher.Decoder.decrypt("", -561012190), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1701779955), StringCipher.Decoder.decrypt("", 867017120), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1514431783), StringCipher.Decoder.decrypt("", 398878179), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", -245560029), StringCipher.Decoder.decrypt("", 1486201592), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", -388112033), StringCipher.Decoder.decrypt("", 1277237563), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 813139911), StringCipher.Decoder.decrypt("", 160420973), ValueType.Minecraft);

    // This is the only seeded entry typed Numeric; the other fourteen are typed Minecraft.
    put(StringCipher.Decoder.decrypt("", 599494359), StringCipher.Decoder.decrypt("", -2061236775), ValueType.Numeric);

    put(StringCipher.Decoder.decrypt("", 1216776838), StringCipher.Decoder.decrypt("", 1869720465), ValueType.Minecraft);

    put(StringCipher.Decoder.decrypt("", 1753855428), StringCipher.Decoder.decrypt("", -365947320), ValueType.Minecraft);
  }
  
  /**
   * Any existing entry under the same key is discarded, type included.
   */
  public void put(String key, String value, ValueType prefix)
  {
    entries.put(key, new SettingEntry(value, prefix));
  }
  
  /**
   * An existing entry keeps its ValueType and only its text changes; an unknown key becomes a new
   * entry typed ValueType.random.
   */
  public void set(String key, String value)
  {
    SettingEntry entry = (SettingEntry)entries.get(key);
    
    if (entry != null)
    {
      entry.setValue(value);
    }
    else
    {
      put(key, value, ValueType.random);
    }
  }
  
  public String get(String key)
  {
    SettingEntry entry = (SettingEntry)entries.get(key);
    
    return entry != null ? entry.getValue() : StringCipher.Decoder.decrypt("", -1195219824);
  }
  
  public boolean isEnabled(String key)
  {
    SettingEntry entry = (SettingEntry)entries.get(key);
    
    // A missing key reads as false, the same result as a stored false; use contains to tell them
    // apart.
    return entry != null ? entry.getBoolean() : false;
  }
  
  public int getInt(String key)
  {
    SettingEntry entry = (SettingEntry)entries.get(key);
    
    // A missing key reads as 0, indistinguishable from a stored zero.
    return entry != null ? entry.getInt() : 0;
  }
  
  public NbtCompound toNbt()
  {
    NbtCompound nbt = new NbtCompound();
    
    for (Object key : entries.keySet())
    {
      SettingEntry entry = (SettingEntry)entries.get(key);
      
      // Only the value text is written, so each entry's ValueType is lost on save.
      nbt.put((String)key, entry.getValue());
    }
    
    return nbt;
  }
  
  public void fromNbt(NbtCompound nbt)
  {
    // Keys missing from nbt keep their current values, and extra keys are added as random-typed
    // entries.
    for (String key : (Set<String>)nbt.keySet())
    {
      set(key, nbt.getString(key));
    }
  }
  
  public String[] keys()
  {
    Set set = entries.keySet();
    
    return (String[])set.toArray(new String[set.size()]);
  }
  
  public boolean contains(String key)
  {
    return entries.containsKey(key);
  }
  
  public boolean matches(String key, ValueType prefix)
  {
    SettingEntry entry = (SettingEntry)entries.get(key);
    
    // ValueType.random matches an entry of any prefix
    if ((entry == null) || ((entry.getType() != prefix) && (prefix != ValueType.random)))
      return false;
    // For an entry typed Numeric, asking with Numeric or random gives true and asking with
    // Minecraft gives false. A missing key gives false even with random.
    return true;
  }
}
