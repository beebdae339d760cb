package GalvaLix;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class WeaponSelector {
	
	private GameClient2 game = GameClient2.maxPriority();
	
	public void swapSlot(int slot) {
		int player = game.game.container.windowId;
		game.context.performClick(player, slot, 1, 4, game.game);
	}
	
	public ItemStack getStackInSlot(int slot) {
		return game.game.inventory.getStackInSlot(slot);
	}
		
	public boolean shouldSwapTierOne(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[2] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.armorInventory[2].getItem());
				ItemStack itemDude = game.game.inventory.armorInventory[2];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getItem());
				int tier2 = ((TableCell2)itemDude.getItem()).getParent2().getSize(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ItemStack[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getItem());
					
					if(weaponWeap.getTier() == 1) {
						if(otherWeap.getTier() == 1) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierZero(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[3] != null && game.game.inventory.armorInventory[3].getItem() instanceof TableCell2) {
				TableCell2 otr = ((TableCell2)game.game.inventory.armorInventory[3].getItem());
				ItemStack itemDude = game.game.inventory.armorInventory[3];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getItem());
				int tier2 = ((TableCell2)itemDude.getItem()).getParent2().getSize(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ItemStack[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getItem());
					
					if(weaponWeap.getTier() == 0) {
						if(otherWeap.getTier() == 0) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierTwo(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[1] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.armorInventory[1].getItem());
				ItemStack itemDude = game.game.inventory.armorInventory[1];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getItem());
				int tier2 = ((TableCell2)itemDude.getItem()).getParent2().getSize(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ItemStack[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getItem());
					
					if(weaponWeap.getTier() == 2) {
						if(otherWeap.getTier() == 2) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierThree(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.armorInventory[0] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.armorInventory[0].getItem());
				ItemStack itemDude = game.game.inventory.armorInventory[0];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getItem());
				int tier2 = ((TableCell2)itemDude.getItem()).getParent2().getSize(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ItemStack[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.getSizeInventory(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStackInSlot(i).getItem() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStackInSlot(i).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(i))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getItem());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getItem());
					
					if(weaponWeap.getTier() == 3) {
						if(otherWeap.getTier() == 3) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean isSlotSelected(int slot) {
		if(findBestSlot() == slot) {
			return true;
		}
		return false;
	}
	
	public int getWeaponTier(ItemStack itemStack) {
		if(itemStack.getItem() instanceof TableCell2) {
			return (((TableCell2)itemStack.getItem()).getTier());
		}
		return -1;
	}
	
	public float getAttackDamage(ItemStack itemsword) {
	      Multimap multimap = itemsword.getAttributeModifiers();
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
	            return (float) (attributemodifier.getSpeed() > 1.0D ? 1.0F + (float)d0 : 1.0F);
	         }
	      }
		return 1;
	}
	
	public boolean isDuplicateOf(int numb)
	{
		int count = 0;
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
					if(getStackInSlot(i) == getStackInSlot(numb))
					{
						return true;
					}
				}
		}
		return false;
	}
	
	public int getBestSlot() {

		int currentSlot = game.game.inventory.currentItem;
		byte bestSlot = -1;
		float amp = 1;

		// only the first nine slots are checked
		for(byte i = (byte) 0; i < 9; i++) {
			ItemStack slot = game.game.inventory.getStackInSlot(i);
			float var;

			if(slot != null) {
				if((var = getAttackDamage(slot) + FogCurve.getDamageBonus(slot, DamageSource.defaultType)) > amp) {
					amp = var;
					bestSlot = i;
				}
			}
		}

		if(bestSlot != -1) {
			return bestSlot;
		}
		return currentSlot;
	}
	
	public int findBestSlot() {

		int currentSlot = game.game.inventory.currentItem;
		byte bestSlot = -1;
		float amp = 1;
		
		float getAttackBoost;
		
		for(byte j = (byte) 0; j < game.game.inventory.getSizeInventory(); j++) {
			if(getStackInSlot(j) != null) {
				ItemStack slot = getStackInSlot(j);
				float var;
				if(slot != null) {
					
						if(slot != null && slot.getItem() != null && slot.getItem() instanceof ItemSword) {
							getAttackBoost = getAttackDamage(slot);
							float damageBoosts = FogCurve.getDamageBonus(slot, DamageSource.defaultType);
							if((var = (getAttackBoost + damageBoosts)) > amp) {
								amp = var;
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
	
	public int getSlotTier(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getItem() != null && getStackInSlot(slot).getItem() instanceof TableCell2) {
			return ((TableCell2)game.game.inventory.getStackInSlot(slot).getItem()).getParent2().getSize(getWeaponTier(game.game.inventory.getStackInSlot(slot))) + FogCurve.getEnchantmentBonus(new ItemStack[] { game.game.inventory.getStackInSlot(slot) }, DamageSeverity.label);
		}
		return -1;
	}
	
	public int findSlotOf(Item tr) {
		for(int p = 0; p < game.game.inventory.getSizeInventory(); p++) {
			if(getStackInSlot(p) != null && getStackInSlot(p).getItem() != null && getStackInSlot(p).getItem() == tr) {
				return p;
			}
		}
		return -1;
	}

}
