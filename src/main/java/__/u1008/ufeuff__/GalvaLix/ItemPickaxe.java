/*
 * Defines a tool item built from a material, a base value of 2.0F and a fixed set of blocks handed
 * to BaseItem. isValidBlock checks specific blocks against the material's harvest level.
 * getDestroySpeed returns the item's efficiency for blocks whose isDamaged() value is one of three
 * Material4 constants.
 */
package __.u1008.ufeuff__.GalvaLix;

import com.google.common.collect.Sets;

import java.util.Set;

import GalvaLix.*;

public class ItemPickaxe extends BaseItem {
   /**
    * Filled once by the static initializer, which runs before any constructor can read it.
    */
   private static final Set DefaultTexture;
   protected ItemPickaxe(Material2 material) {
      super(2.0F, material, DefaultTexture);
   }

   @Override
   public boolean isValidBlock(Block state) {
      // The first matching block decides. block0 needs a level of exactly 3, so level 4 returns
      // false. Unlisted blocks pass only through the three Material4 checks.
      return state == Blocks2.block0 ? toolMaterial.getHarvestLevel() == 3 : (state == Blocks2.block3 || state == Blocks2.block4 ? toolMaterial.getHarvestLevel() >= 2 : (state == Blocks2.constant14 || state == Blocks2.constant18 ? toolMaterial.getHarvestLevel() >= 1 : (state == Blocks2.block7 || state == Blocks2.octonaryValue ? toolMaterial.getHarvestLevel() >= 1 : (state == Blocks2.block9 || state == Blocks2.block10 ? toolMaterial.getHarvestLevel() >= 2 : (state == Blocks2.block11 || state == Blocks2.block12 ? toolMaterial.getHarvestLevel() >= 2 : (state == Blocks2.block18 || state == Blocks2.block13 ? toolMaterial.getHarvestLevel() >= 2 : (state.isDamaged() == Material4.cache ? true : (state.isDamaged() == Material4.damage ? true : state.isDamaged() == Material4.Blocks4))))))));
   }

   @Override
   public float getDestroySpeed(ItemStack stack, Block state) {
      // Any other isDamaged() value falls back to BaseItem's speed.
      return state.isDamaged() != Material4.damage && state.isDamaged() != Material4.Blocks4 && state.isDamaged() != Material4.cache ? super.getDestroySpeed(stack, state) : efficiency;
   }

   static {
      DefaultTexture = Sets.newHashSet(new BlockState[]{Blocks2.constant43, Blocks2.block1, Blocks2.tertiaryValue, Blocks2.block2, Blocks2.block3, Blocks2.block4, Blocks2.block5, Blocks2.block6, Blocks2.block7, Blocks2.octonaryValue, Blocks2.block8, Blocks2.block9, Blocks2.block10, Blocks2.block11, Blocks2.block12, Blocks2.block13, Blocks2.block14, Blocks2.block15, Blocks2.block16, Blocks2.block17, Blocks2.block18, Blocks2.block19, Blocks2.constant63, Blocks2.primaryValue, Blocks2.block20});
   }
}
