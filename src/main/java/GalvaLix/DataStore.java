/*
 * Keeps a map of Setting2 modules, keyed by each module's key and gathered from resource packs,
 * plus one static TranslationTable shared by all instances. loadModules fills the map, setName
 * picks a key, and getProperty and isActive read the module for that key. load pulls translations
 * into the shared table for a language list built from the current name.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataStore implements Renderable2 {

  private static final Logger logger = LogManager.getLogger();

  private final EntryListener context;

  private String name;

  /**
   * Static, so every DataStore shares one table, and each constructor runs TextUtil.initialize on
   * it again.
   */
  protected static final TranslationTable EMPTY_TEXT = new TranslationTable();

  private Map modules = Maps.newHashMap();

  public DataStore(EntryListener context, String name){
    this.context = context;
    this.name = name;
    TextUtil.initialize(EMPTY_TEXT);
  }

  //rebuild the module map from the given packs; on duplicate keys the first pack wins
  public void loadModules(List packs) {
    // Clearing first means modules from an earlier call never survive; with an empty pack list the
    // map ends empty.
    modules.clear();

    for (Iterator it = packs.iterator(); it.hasNext();) {
      ResourcePackInfo ho = (ResourcePackInfo)it.next();
      try {
        // resolve can throw IOException without declaring it
        if (false) {
          throw (IOException) null;
        }
        ElementList xg = null;

        // A pack that resolves to null adds nothing and is skipped.
        xg = (ElementList)ho.resolve(this.context,StringDecryptor.decrypt("", 529296759));

        if (xg != null) {
          Iterator iterator = ((Collection)xg.getElements()).iterator();
          while (iterator.hasNext()) {
            Setting2 mod = (Setting2)iterator.next();
            if (!modules.containsKey(mod.getKey())) {
              modules.put(mod.getKey(), mod);
            }
          }
        }
      } catch (RuntimeException e) {
        // The failure is logged with the pack's display name and the loop moves on, so one bad
        // pack does not stop the rest from loading.
        logger.warn(new StringBuilder(StringDecryptor.decrypt("",-1105256428)).append(ho.getDisplayName()).toString(), e);
      } catch (IOException e) {
        logger.warn(new StringBuilder(StringDecryptor.decrypt("",824380671)).append(ho.getDisplayName()).toString(), e);
      }
    }

  }

  @Override
  public void load(ResourceLoader2 callback) {
    // The list always starts with one fixed entry; the current name is appended only when it
    // differs from a second fixed string.
    List language = Lists.newArrayList(StringDecryptor.decrypt("",-114473444));
    if (!StringDecryptor.decrypt("",-771534403).equals(name)) {
      language.add(name);
    }

    EMPTY_TEXT.load(callback, language);
    // The translations just loaded into the shared table are passed on to
    // Translations.replaceAll2.
    Translations.replaceAll2(EMPTY_TEXT.translations);
  }



  public boolean isReady() {
    return EMPTY_TEXT.isNeedsUnicodeFont();
  }


  //returns whether the selected module exists and is enabled
  public boolean isActive(){
    if(getProperty() != null && getProperty().isEnabled()){
      return true;
    }
    return false;
  }

  public void setName(Setting2 mod){
    // The module's key becomes the name used by getProperty and by the language list in load.
    this.name = mod.getKey();
  }

  public Setting2 offsets(){
    return getProperty();
  }

  public Setting2 getProperty(){
    // If name is not a key, a fixed fallback key is looked up; when neither is present this
    // returns null and isActive gives false.
    return modules.containsKey(name) ? (Setting2)modules.get(name) : (Setting2)modules.get(StringDecryptor.decrypt("",-1888419532));
  }

  public SortedSet sortedModules(){
    // A TreeSet with no comparator orders by natural ordering, so the Setting2 values must be
    // mutually comparable.
    return Sets.newTreeSet(modules.values());
  }
}
