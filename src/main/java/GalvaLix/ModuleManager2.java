/*
 * Keeps a static registry of Module2 objects and the three directories they use, with all paths
 * built from the game directory when the class loads. The constructor first makes any missing
 * directories, then registers eight modules. saveAll and loadAll walk that list in registration
 * order, calling save on modules that pass Module2.isPersistentOf and load on every module. A
 * failure in one module is printed and the loop moves on to the next. getModule finds a registered
 * module by its exact runtime class.
 */
package GalvaLix;

import app.client.core.GalvaLix.ClientSettings;
import app.client.core.GalvaLix.ConfigFile;
import java.io.File;
import java.util.ArrayList;

public class ModuleManager2
{
     
     /**
      * Shared by every instance, so each constructor call appends eight more entries and getModule
      * then returns the earliest registered match.
      */
     public static ArrayList modules = new ArrayList<>();
     /**
      * Computed during class initialisation, so GameClient2.getStage() and EMPTY_TEXT.getInstance
      * must already be usable when this class is first touched.
      */
     private static File modulesDirectory = new File(String.valueOf(String.valueOf(GameClient2.getStage().gameDirectory.toString())) + StringDecryptor.decrypt("",546645138) + EMPTY_TEXT.getInstance.clientName);
     private static File configDirectory = new File(String.valueOf(String.valueOf(GameClient2.getStage().gameDirectory.toString())) + StringDecryptor.decrypt("",-1794712476) + EMPTY_TEXT.getInstance.clientName + StringDecryptor.decrypt("",1670161076) + StringDecryptor.decrypt("",911371111));
     private static File dataDirectory = new File(String.valueOf(String.valueOf(GameClient2.getStage().gameDirectory.toString())) + StringDecryptor.decrypt("",-461396459) + EMPTY_TEXT.getInstance.clientName + StringDecryptor.decrypt("",500618173) + StringDecryptor.decrypt("",-1277058672));
     
     public ModuleManager2() {
    	 super();
          // Runs before the modules are built; a failed mkdir is only printed, so construction
          // continues either way.
          this.createDirectories();
          ModuleManager2.modules.add(new ConfigFileManager(StringDecryptor.decrypt("",-1607524953), false, false, true));
          ModuleManager2.modules.add(new PairFileStore(StringDecryptor.decrypt("",-767357153), true, false, true));
          ModuleManager2.modules.add(new KeybindConfig(StringDecryptor.decrypt("",-388412434), true, false, true));
          ModuleManager2.modules.add(new ClientSettings(StringDecryptor.decrypt("",-1778088497), true, false, true));
          ModuleManager2.modules.add(new ModuleE(StringDecryptor.decrypt("",-203946677), true, false, true));
          ModuleManager2.modules.add(new ConfigFile(StringDecryptor.decrypt("",1212688783), true, false, true));
          ModuleManager2.modules.add(new ModuleD(StringDecryptor.decrypt("",-881199543), false, true, true));
          ModuleManager2.modules.add(new SettingsFileLoader(StringDecryptor.decrypt("",-385916912), false, false, true));
     }
     
     public void saveAll() {
          // The cast is applied in the loop header, outside the try, so an entry that is not a
          // Module2 ends the whole loop with ClassCastException.
          for (final Module2 module : (ArrayList<Module2>) ModuleManager2.modules) {
               try {
                    // Modules for which isPersistentOf returns false are skipped here, while
                    // loadAll calls load on every module.
                    if (!Module2.isPersistentOf(module)) {
                         continue;
                    }
                    module.save();
               }
               catch (Exception ex2) {
                    ex2.printStackTrace();
               }
          }
     }
     
     // Reads every config file: save() is the file's reading side in these classes, load() its writing side.
     public void loadModules() {
          saveAll();
     }

     public void loadAll() {
          for (final Module2 module : (ArrayList<Module2>) ModuleManager2.modules) {
               try {
                    module.load();
               }
               catch (Exception ex2) {
                    ex2.printStackTrace();
               }
          }
     }
     
     public Module2 getModule(Class c) {
          for (final Module2 module : (ArrayList<Module2>) ModuleManager2.modules) {
               // Compares exact classes, so an instance of a subclass of c does not match; with no
               // match the method returns null, which callers must check.
               if (module.getClass() == c) {
                    return module;
               }
          }
          return null;
     }
     
     public Module2 forClass(Class c) {
          return getModule(c);
     }

     /**
      * mkdir creates only the last path element, so each directory is made only if its parent
      * already exists; each outcome is printed rather than thrown, and existing directories are
      * left as they are.
      */
     public void createDirectories() {
          if (!ModuleManager2.modulesDirectory.exists()) {
               if (ModuleManager2.modulesDirectory.mkdir()) {
                    System.out.println(StringDecryptor.decrypt("",-202245200));
               }
               else {
                    System.out.println(StringDecryptor.decrypt("",-1322274019));
               }
          }
          if (!ModuleManager2.configDirectory.exists()) {
               if (ModuleManager2.configDirectory.mkdir()) {
                    System.out.println(StringDecryptor.decrypt("",1178097576));
               }
               else {
                    System.out.println(StringDecryptor.decrypt("",-1752631073));
               }
          }
          if (!ModuleManager2.dataDirectory.exists()) {
               if (ModuleManager2.dataDirectory.mkdir()) {
                    System.out.println(StringDecryptor.decrypt("",-42847104));
               }
               else {
                    System.out.println(StringDecryptor.decrypt("",1407329136));
               }
          }
     }
     
     static File getConfigDirectory() {
          return ModuleManager2.configDirectory;
     }
     
     static File getDataDirectory() {
          return ModuleManager2.dataDirectory;
     }
     
     static File getModulesDirectory() {
          return ModuleManager2.modulesDirectory;
     }
}
