/*
 * An Enchantment subtype whose cost, value, name and on-hit effect are chosen by its type index,
 * which picks one slot of the parallel static arrays. Type 0 scales value for any damage source,
 * types 1 and 2 for one source each, and type 2 also drops an item entry on a matching target.
 */
package client.main.impl.GalvaLix;

import GalvaLix.*;
import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;

public class LevelOption extends Enchantment {
   private static final String[] names = new String[]{StringDecryptor.decrypt("", 994732211), StringDecryptor.decrypt("", 2147306077), StringDecryptor.decrypt("", 207490715)};
   /**
    * The bases, increments and offsets arrays are indexed by type, so type must be 0, 1 or 2.
    */
   private static final int[] bases = new int[]{1, 5, 5};
   private static final int[] increments = new int[]{11, 8, 8};
   private static final int[] offsets = new int[]{20, 20, 20};
   public final int type;

   public LevelOption(int id, ResourceLocation location, int level, int type) {
      super(id, location, level, BaseConstants.DEFAULT_VALUE);
      this.type = type;
   }

   // cost grows linearly with the level, starting from the type's base
   @Override
   public int getCost(int level) {
      // Type 0 at level 3 gives 1 + 2 * 11 = 23.
      return bases[this.type] + (level - 1) * increments[this.type];
   }

   @Override
   public int getTotalCost(int level) {
      // Type 0 at level 3 gives 23 + 20 = 43.
      return this.getCost(level) + offsets[this.type];
   }

   @Override
   public int getMaxLevel() {
      return 5;
   }

   @Override
   public float getValue(int level, DamageSource source) {
      // Type 1 at level 4 gives 10.0 for AMOUNT and 0 for any other source.
      return this.type == 0 ? (float)level * 1.25F : (this.type == 1 && source == DamageSource.AMOUNT ? (float)level * 2.5F : (this.type == 2 && source == DamageSource.MAX_SLOTS ? (float)level * 2.5F : 0.0F));
   }

   @Override
   public String getName() {
      return StringDecryptor.decrypt("", -867428748) + names[this.type];
   }

   @Override
   public boolean isNotLevelOption(Enchantment other) {
      // Any other LevelOption yields false, whatever its type.
      return !(other instanceof LevelOption);
   }

   @Override
   public boolean isIdentical(ItemStack other) {
      return other.getParent() instanceof HarvestToolItem ? true : super.isIdentical(other);
   }

   @Override
   public void applyEffect(Entity2 entity, Entity3 other, int level) {
      if (other instanceof Entity2) {
         Entity2 target = (Entity2)other;
         if (this.type == 2 && target.getType() == DamageSource.MAX_SLOTS) {
            // nextInt(10 * level) yields 0 to 10 * level - 1, so level 2 drops 20 to 39.
            int amount = 20 + entity.getRandom().nextInt(10 * level);
            target.dropItem(new ItemStackEntry(Module.STEP.moduleId, amount, 3));
         }
      }
   }
}
