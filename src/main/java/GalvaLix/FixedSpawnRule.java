/*
 * A spawn rule whose roll always returns 0, with the default kind, never removable and always a
 * valid target; the constructor fixes its entry to ENTRY_0.
 */
package GalvaLix;

import java.util.Random;

public class FixedSpawnRule extends CachedPageNode {

   public FixedSpawnRule(Material4 recipe, boolean minimumLevel) {
      super(recipe, minimumLevel);
      this.setEntry(IndexedRegistryEntry.ENTRY_0);
   }

   @Override
   public int rollSpawn(Random random) {
      return 0;
   }

   @Override
   public ArrayBufferKind getKind() {
      return ArrayBufferKind.DEFAULT;
   }

   @Override
   public boolean isRemovable() {
      return false;
   }

   @Override
   protected boolean isValidTarget() {
      return true;
   }
}
