/*
 * Picks and compares inventory items for a game client reached through the shared GameClient2
 * instance held in the field game. For items whose getItem() is a TableCell2, a level is computed
 * as getParent2().getSize(tier) plus FogCurve's enchantment bonus. The shouldSwapTier methods
 * weigh that level against one armour slot and against same-tier items elsewhere in the inventory.
 * Separately, getBestSlot and findBestSlot score stacks by getAttackDamage plus FogCurve's damage
 * bonus. swapSlot then acts on the chosen slot through a container click.
 */
package GalvaLix;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class WeaponSelector {
	
	/**
	 * Obtained once when the selector is built, so every method reads the same client's inventory
	 * and container.
	 */
	private GameClient2 game = GameClient2.maxPriority();
	
	/**
	 * Clicks the given slot in the container that is currently open, taking the window id from
	 * that container.
	 */
	public void swapSlot(int slot) {
		int windowId = game.game.container.windowId;
		game.context.performClick(windowId, slot, 1, 4, game.game);
	}
	
	public ItemStack getStackInSlot(int slot) {
		return game.game.inventory.getStackInSlot(slot);
	}
		
	/**
	 * Returns false if the worn item in armorInventory[2] has a level equal to or above this
	 * slot's level. It also returns false if the slot's item is tier 1 and another tier-1 item has
	 * a strictly higher level. An empty or non-TableCell2 slot returns true.
	 */
	public boolean shouldSwapTierOne(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int level = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			// The tier methods read armour index 3 minus their tier: tier 0 reads [3], tier 1
			// reads [2], tier 2 reads [1] and tier 3 reads [0].
			if(game.game.inventory.armorInventory[2] != null) {
				ItemStack worn = game.game.inventory.armorInventory[2];
				int wornLevel = ((TableCell2)worn.getItem()).getParent2().getSize(getWeaponTier(worn)) + FogCurve.getEnchantmentBonus(new ItemStack[] { worn }, DamageSeverity.label);
				if(wornLevel > level || wornLevel == level) return false;
			}
			// The scan includes the slot itself, but that slot's level equals level and cannot
			// exceed it. Equal levels elsewhere do not block, so two equal items both return true.
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int otherLevel = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 inSlot = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 other = ((TableCell2)getStackInSlot(i).getItem());
					
					if(inSlot.getTier() == 1) {
						if(other.getTier() == 1) {
							if(otherLevel > level) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	/**
	 * Same rule as shouldSwapTierOne, against armorInventory[3] and other tier-0 items. Here the
	 * worn stack is compared only when its item is a TableCell2.
	 */
	public boolean shouldSwapTierZero(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int level = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[3] != null && game.game.inventory.armorInventory[3].getItem() instanceof TableCell2) {
				ItemStack worn = game.game.inventory.armorInventory[3];
				int wornLevel = ((TableCell2)worn.getItem()).getParent2().getSize(getWeaponTier(worn)) + FogCurve.getEnchantmentBonus(new ItemStack[] { worn }, DamageSeverity.label);
				if(wornLevel > level || wornLevel == level) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int otherLevel = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 inSlot = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 other = ((TableCell2)getStackInSlot(i).getItem());
					
					if(inSlot.getTier() == 0) {
						if(other.getTier() == 0) {
							if(otherLevel > level) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	/**
	 * Same rule as shouldSwapTierOne, against armorInventory[1] and other tier-2 items.
	 */
	public boolean shouldSwapTierTwo(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int level = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[1] != null) {
				ItemStack worn = game.game.inventory.armorInventory[1];
				int wornLevel = ((TableCell2)worn.getItem()).getParent2().getSize(getWeaponTier(worn)) + FogCurve.getEnchantmentBonus(new ItemStack[] { worn }, DamageSeverity.label);
				if(wornLevel > level || wornLevel == level) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int otherLevel = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 inSlot = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 other = ((TableCell2)getStackInSlot(i).getItem());
					
					if(inSlot.getTier() == 2) {
						if(other.getTier() == 2) {
							if(otherLevel > level) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	/**
	 * Same rule as shouldSwapTierOne, against armorInventory[0] and other tier-3 items.
	 */
	public boolean shouldSwapTierThree(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int level = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[0] != null) {
				ItemStack worn = game.game.inventory.armorInventory[0];
				int wornLevel = ((TableCell2)worn.getItem()).getParent2().getSize(getWeaponTier(worn)) + FogCurve.getEnchantmentBonus(new ItemStack[] { worn }, DamageSeverity.label);
				if(wornLevel > level || wornLevel == level) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int otherLevel = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 inSlot = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 other = ((TableCell2)getStackInSlot(i).getItem());
					
					if(inSlot.getTier() == 3) {
						if(other.getTier() == 3) {
							if(otherLevel > level) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	/**
	 * True only when the slot is the one findBestSlot picks from the whole inventory. That can be
	 * the current held slot when no sword scores above 1.
	 */
	public boolean isSlotSelected(int slot) {
		if(findBestSlot() == slot) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns -1 for items that are not TableCell2, including a stack whose item is null.
	 */
	public int getWeaponTier(ItemStack itemStack) {
		if(itemStack.getItem() instanceof TableCell2) {
			return (((TableCell2)itemStack.getItem()).getTier());
		}
		return -1;
	}
	
	/**
	 * Reads only the first entry the multimap's iterator yields, so other modifiers are ignored.
	 * Example: speed 4 with getHealth 0 gives 1 + 4 = 5.0. The same speed with getHealth 1 gives 1
	 * + 400 = 401.0. A speed of 1 or less, or an empty map, gives 1.
	 */
	public float getAttackDamage(ItemStack stack) {
	      Multimap multimap = stack.getAttributeModifiers();
	      if (!multimap.isEmpty()) {
	         Iterator iterator = multimap.entries().iterator();
	         if (iterator.hasNext()) {
	            Map.Entry entry = (Map.Entry)iterator.next();
	            AttributeModifier attributemodifier = (AttributeModifier)entry.getValue();
	            double d0;
	            if (attributemodifier.getHealth() != 1 && attributemodifier.getHealth() != 2) {
	               d0 = attributemodifier.getSpeed();
	            } else {
	               d0 = attributemodifier.getSpeed() * 100.0D;
	            }
	            // The test uses the raw speed, not d0. So a getHealth of 1 or 2 only scales values
	            // that already exceed 1.
	            return (float) (attributemodifier.getSpeed() > 1.0D ? 1.0F + (float)d0 : 1.0F);
	         }
	      }
		return 1;
	}
	
	/**
	 * Builds a list of distinct stacks by equals. It returns true at the first later slot whose
	 * stack equals an earlier one and is the same object as the stack in slot. With an empty slot
	 * argument, the second empty slot found makes this true, since both compare as null.
	 */
	public boolean isDuplicateOf(int slot)
	{
		ArrayList inv = new ArrayList<ItemStack>();
		inv.clear();
		for (int i = 0; i < game.game.inventory.getSizeInventory(); i++)
		{
				if (inv.contains(getStackInSlot(i)) == false)
				{
					inv.add(getStackInSlot(i));
				}
				else
				{
					// Reference comparison, so an equal but separate stack does not count.
					if(getStackInSlot(i) == getStackInSlot(slot))
					{
						return true;
					}
				}
		}
		return false;
	}
	
	/**
	 * A stack must score strictly above the starting bestDamage of 1 to be picked. Ties keep the
	 * lower slot because the test is strict. Example: slot 2 scoring 5 and slot 6 scoring 5 gives
	 * 2. If nothing beats 1, the currently held slot is returned.
	 */
	public int getBestSlot() {

		int currentSlot = game.game.inventory.currentItem;
		byte bestSlot = -1;
		float bestDamage = 1;

		// only the first nine slots are checked
		for(byte i = 0; i < 9; i++) {
			ItemStack stack = game.game.inventory.getStackInSlot(i);
			float damage;

			if(stack != null) {
				if((damage = getAttackDamage(stack) + FogCurve.getDamageBonus(stack, DamageSource.defaultType)) > bestDamage) {
					bestDamage = damage;
					bestSlot = i;
				}
			}
		}

		if(bestSlot != -1) {
			return bestSlot;
		}
		return currentSlot;
	}
	
	/**
	 * Like getBestSlot, but scans the whole inventory and scores only ItemSword stacks. Other
	 * items never win, even with higher damage.
	 */
	public int findBestSlot() {

		int currentSlot = game.game.inventory.currentItem;
		byte bestSlot = -1;
		float bestDamage = 1;
		
		float attackDamage;
		
		for(byte j = 0; j < game.game.inventory.getSizeInventory(); j++) {
			if(getStackInSlot(j) != null) {
				ItemStack stack = getStackInSlot(j);
				float damage;
				if(stack != null) {
					
						if(stack != null && stack.getItem() != null && stack.getItem() instanceof ItemSword) {
							attackDamage = getAttackDamage(stack);
							float damageBoosts = FogCurve.getDamageBonus(stack, DamageSource.defaultType);
							if((damage = (attackDamage + damageBoosts)) > bestDamage) {
								bestDamage = damage;
								bestSlot = j;
							}
						}
				}
			}
		}

		if(bestSlot != -1) {
			return bestSlot;
		}
		return currentSlot;
	}
	
	/**
	 * Returns the same level the shouldSwapTier methods compute, or -1 for an empty or
	 * non-TableCell2 slot.
	 */
	public int getSlotTier(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {
			return ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
		}
		return -1;
	}
	
	/**
	 * Compares items by reference and returns the lowest matching slot, or -1 when none holds that
	 * item.
	 */
	public int findSlotOf(Item tr) {
		for(int p = 0; p < game.game.inventory.getSizeInventory(); p++) {
			if(getStackInSlot(p) != null && getStackInSlot(p).getItem() != null && getStackInSlot(p).getItem() == tr) {
				return p;
			}
		}
		return -1;
	}

}
