/*
 * Keeps Setting2 entries in insertion order in one list and looks them up by key (all matches) or
 * by name (first case-insensitive match). The many small methods below only forward to add,
 * getEntries or findByName, so they all share this one list and behave the same.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;

import java.util.ArrayList;

public class EntryList
{
  private ArrayList entries = new ArrayList();
  
  public void add(Setting2 entry)
  {
    this.entries.add(entry);
  }
  
  public ArrayList getEntries()
  {
    // Returns the backing list itself, so changes made by callers show up in every later lookup.
    return this.entries;
  }
  
  public ArrayList findAll(Module WeightLeft)
  {
    ArrayList fixedOptions = new ArrayList();
    for (Setting2 data : (ArrayList<Setting2>)this.getEntries()) {
      if (data.getKey().equals(WeightLeft)) {
        fixedOptions.add(data);
      }
      
    }
    // Returns null instead of an empty list when no key matches, so callers must check for null.
    if (fixedOptions.isEmpty()) {
      return null;
    }
    return fixedOptions;
  }
  
  public Setting2 findByName(String fileName) {
    // The first matching entry wins, so a later entry with the same name differing only in case is
    // never returned; a null name matches nothing and yields null.
    for (Setting2 data5 : (ArrayList<Setting2>)this.getEntries()) {
      if (data5.getName().equalsIgnoreCase(fileName)) {
        return data5;
      }
    }
    return null;
  }

  public void addSetting(Setting2 entry) {
    add(entry);
  }

  public ArrayList getSettings() {
    return getEntries();
  }

  public Setting2 getEntry(String name) {
    return findByName(name);
  }

  public Setting2 getSetting(String name) {
    return findByName(name);
  }

  public Setting2 getModule(String name) {
    return findByName(name);
  }

  public Setting2 module(String name) {
    return findByName(name);
  }

  public Setting2 random(String name) {
    return findByName(name);
  }

  public Setting2 get(String name) {
    return findByName(name);
  }

  public Setting2 fromName(String name) {
    return findByName(name);
  }

  public Setting2 EMPTY_TEXT(String name) {
    return findByName(name);
  }

  public void register(Setting2 entry) {
    add(entry);
  }

  public Setting2 getSettingByName(String name) {
    return findByName(name);
  }
}
