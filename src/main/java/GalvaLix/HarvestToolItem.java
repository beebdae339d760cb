/*
 * A tool with a fixed set of nine effective block constants, passed to the base class together
 * with 3.0. Destroy speed comes from the base class for most blocks, but three excluded blocks
 * always get EFFECTIVE_SPEED.
 */
package GalvaLix;

import com.google.common.collect.Sets;

import java.util.Set;

public class HarvestToolItem extends BaseItem {
   private final Material2 material;
   /**
    * This set is shared by every instance and built once when the class loads.
    */
   private static final Set EFFECTIVE_BLOCKS = Sets.newHashSet(
      new Block[]{
         ConstantHolder.quaternaryValue,
         ConstantHolder.tertiaryValue,
         ConstantHolder.senaryValue,
         ConstantHolder.septenaryValue,
         ConstantHolder.octonaryValue,
         ConstantHolder.nonaryValue,
         ConstantHolder.denaryValue,
         ConstantHolder.eleventhValue,
         ConstantHolder.twelfthValue
      }
   );

   protected HarvestToolItem(Material2 material) {
      super(3.0F, material, EFFECTIVE_BLOCKS);
      this.material = material;
   }

   @Override
   public float getDestroySpeed(ItemStack stack, Block state) {
      return state.getBlock() != Blocks.EXCLUDED_1 && state.getBlock() != Blocks.EXCLUDED_2 && state.getBlock() != Blocks.EXCLUDED_3
         ? super.getDestroySpeed(stack, state)
         : EFFECTIVE_SPEED;
   }

   /**
    * Efficiency is read from the material given at construction each time it is asked for.
    */
   public float getEfficiency() {
      return this.material.getEfficiency();
   }
}
