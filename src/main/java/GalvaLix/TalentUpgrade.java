/*
 * Three-level enchantment that, on each onWearerHit call, rolls a level-scaled chance to damage
 * the target and label it, then wears down the matching equipped stack. Stacks whose parent is a
 * TableCell2 accept it regardless of the superclass rule.
 */
package GalvaLix;

import java.util.Random;

public class TalentUpgrade extends Enchantment {
	public TalentUpgrade(int weight, ResourceLocation loc, int maxLevel) {
		super(weight, loc, maxLevel, BaseConstants.defaultValue);
		this.setName(StringPool.Decoder.decode("", 1899365729));
	}

	@Override
	public int getMinCost(int level) {
		// Level 1 costs 10, level 2 costs 30, level 3 costs 50.
		return 10 + 20 * (level - 1);
	}

	@Override
	public int getMaxCost(int level) {
		// Adds 50 to the superclass minimum, not to the overridden formula above.
		return super.getMinCost(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 3;
	}

	@Override
	public boolean canApplyTo(ItemStack stack) {
		return stack.getParent() instanceof TableCell2 ? true : super.canApplyTo(stack);
	}

	@Override
	public void onWearerHit(LivingEntity entityLivingBase, Entity3 target, int level) {
		Random random = entityLivingBase.getRandom();
		ItemStack itemStack = EnchantmentUtil.findStack(Enchantment.RETALIATION, entityLivingBase);
		// A hit costs the stack 3 wear; a miss costs 1.
		if(rollChance(level, random)) {
			if(target != null) {
				target.hurt(Element.create((Entity3) entityLivingBase), rollLevel(level, random));
				target.drawText(StringPool.Decoder.decode("", -935372952), 0.5F, 1.0F);
			}
			if(itemStack != null) {
				itemStack.applyWear(3, entityLivingBase);
			}
		} else if(itemStack != null) {
			itemStack.applyWear(1, entityLivingBase);
		}
	}

	public static boolean rollChance(int level, Random random) {
		// Chance is 15% per level, so level 2 gives 0.3, and level 7 or higher always succeeds.
		return level <= 0 ? false : random.nextFloat() < 0.15F * level;
	}

	public static int rollLevel(int level, Random random) {
		// Levels up to 10 give a random 1 to 4; level 13 gives 3.
		return level > 10 ? level - 10 : 1 + random.nextInt(4);
	}
}
