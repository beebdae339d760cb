package GalvaLix;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModuleRegistry2 {
   private static CopyOnWriteArrayList<StringPair> modules = new CopyOnWriteArrayList<>();
   public BlockState3 owner;
   public BlockPos distance;
   public List entries;

   public ModuleRegistry2() {
   }

   /**
    * Stores the entries list by reference without copying it.
    */
   public ModuleRegistry2(BlockState3 owner, BlockPos distance, List entries) {
      this.owner = owner;
      this.distance = distance;
      this.entries = entries;
   }

   public static CopyOnWriteArrayList<StringPair> getModules() {
      return modules;
   }

   public static boolean hasModule(AbstractCombatModule module) {
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         StringPair entry = (StringPair)iterator.next();
         if (entry.getKey().equalsIgnoreCase(module.getName())) {
            return true;
         }
      }

      return false;
   }

   public static boolean hasModuleNamed(String name) {
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         StringPair entry = (StringPair)iterator.next();
         if (entry.getKey().equalsIgnoreCase(name)) {
            return true;
         }
      }

      return false;
   }

   public static StringPair getModuleNamed(String name) {
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         StringPair entry = (StringPair)iterator.next();
         if (entry.getKey().equalsIgnoreCase(name)) {
            return entry;
         }
      }

      return null;
   }
}
