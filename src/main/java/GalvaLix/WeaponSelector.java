package GalvaLix;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class WeaponSelector {
	
	private GameClient2 game = GameClient2.maxPriority();
	
	public void swapSlot(int slot) {
		int player = new ClickPacket(game.game).AimAssist2.instance;
		game.context.performClick(player, slot, 1, 4, game.game);
	}
	
	public ConfigStore getStackInSlot(int slot) {
		return game.game.inventory.getStack(slot);
	}
		
	public boolean shouldSwapTierOne(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getParent() != null && getStackInSlot(slot).getParent() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStack(slot).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(slot))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.slots[2] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.slots[2].getParent());
				ConfigStore itemDude = game.game.inventory.slots[2];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getParent());
				int tier2 = ((TableCell2)itemDude.getParent()).getParent2().getLevel(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ConfigStore[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.size(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStack(i).getParent() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStack(i).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(i))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getParent());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getParent());
					
					if(weaponWeap.tier == 1) {
						if(otherWeap.tier == 1) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierZero(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getParent() != null && getStackInSlot(slot).getParent() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStack(slot).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(slot))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.slots[3] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.slots[3].getParent());
				ConfigStore itemDude = game.game.inventory.slots[3];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getParent());
				int tier2 = ((TableCell2)itemDude.getParent()).getParent2().getLevel(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ConfigStore[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.size(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStack(i).getParent() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStack(i).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(i))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getParent());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getParent());
					
					if(weaponWeap.tier == 0) {
						if(otherWeap.tier == 0) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierTwo(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getParent() != null && getStackInSlot(slot).getParent() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStack(slot).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(slot))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.slots[1] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.slots[1].getParent());
				ConfigStore itemDude = game.game.inventory.slots[1];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getParent());
				int tier2 = ((TableCell2)itemDude.getParent()).getParent2().getLevel(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ConfigStore[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.size(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStack(i).getParent() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStack(i).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(i))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getParent());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getParent());
					
					if(weaponWeap.tier == 2) {
						if(otherWeap.tier == 2) {
							if(tier > dff) return false;
						}
					}
				}
			}			
		}
		return true;
	}
	
	public boolean shouldSwapTierThree(int slot) {
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getParent() != null && getStackInSlot(slot).getParent() instanceof TableCell2) {

			// level of the weapon in the given slot
			int dff = ((TableCell2)game.game.inventory.getStack(slot).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(slot))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(slot) }, DamageSeverity.label);
			
			if(game.game.inventory.slots[0] != null) {
				TableCell2 otr = ((TableCell2)game.game.inventory.slots[0].getParent());
				ConfigStore itemDude = game.game.inventory.slots[0];
				TableCell2 sti = ((TableCell2)getStackInSlot(slot).getParent());
				int tier2 = ((TableCell2)itemDude.getParent()).getParent2().getLevel(getWeaponTier(itemDude)) + FogCurve.getEnchantmentBonus(new ConfigStore[] { itemDude }, DamageSeverity.label);
				if(tier2 > dff || tier2 == dff) return false;
			}
			for(int i = 0; i < game.game.inventory.size(); i++) {

				if(getStackInSlot(i) != null && game.game.inventory.getStack(i).getParent() instanceof TableCell2) {
					int tier = ((TableCell2)game.game.inventory.getStack(i).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(i))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(i) }, DamageSeverity.label);
					TableCell2 weaponWeap = ((TableCell2)getStackInSlot(slot).getParent());
					TableCell2 otherWeap = ((TableCell2)getStackInSlot(i).getParent());
					
					if(weaponWeap.tier == 3) {
						if(otherWeap.tier == 3) {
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
	
	public int getWeaponTier(ConfigStore itemStack) {
		if(itemStack.getParent() instanceof TableCell2) {
			return (((TableCell2)itemStack.getParent()).tier);
		}
		return -1;
	}
	
	public float getAttackDamage(ConfigStore itemsword) {
	      Multimap multimap = itemsword.collectUuids();
	      if (!multimap.isEmpty()) {
	         Iterator iterator = multimap.entries().iterator();
	         if (iterator.hasNext()) {
	            Map.Entry entry = (Map.Entry)iterator.next();
	            AttributeModifier attributemodifier = (AttributeModifier)entry.getValue();
	            double d0;
	            if (attributemodifier.getOperation() != 1 && attributemodifier.getOperation() != 2) {
	               d0 = attributemodifier.getAmount();
	            } else {
	               d0 = attributemodifier.getAmount() * 100.0D;
	            }
	            return (float) (attributemodifier.getAmount() > 1.0D ? 1.0F + (float)d0 : 1.0F);
	         }
	      }
		return 1;
	}
	
	public boolean isDuplicateOf(int numb)
	{
		int count = 0;
		ArrayList inv = new ArrayList<ConfigStore>();
		inv.clear();
		for (int i = 0; i < game.game.inventory.size(); i++)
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

		int currentSlot = game.game.inventory.selected;
		byte bestSlot = -1;
		float amp = 1;

		// only the first nine slots are checked
		for(byte i = (byte) 0; i < 9; i++) {
			ConfigStore slot = game.game.inventory.getStack(i);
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

		int currentSlot = game.game.inventory.selected;
		byte bestSlot = -1;
		float amp = 1;
		
		float getAttackBoost;
		
		for(byte j = (byte) 0; j < game.game.inventory.size(); j++) {
			if(getStackInSlot(j) != null) {
				ConfigStore slot = getStackInSlot(j);
				float var;
				if(slot != null) {
					
						if(slot != null && slot.getParent() != null && slot.getParent() instanceof ItemSword) {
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
		if(getStackInSlot(slot) != null && getStackInSlot(slot).getParent() != null && getStackInSlot(slot).getParent() instanceof TableCell2) {
			return ((TableCell2)game.game.inventory.getStack(slot).getParent()).getParent2().getLevel(getWeaponTier(game.game.inventory.getStack(slot))) + FogCurve.getEnchantmentBonus(new ConfigStore[] { game.game.inventory.getStack(slot) }, DamageSeverity.label);
		}
		return -1;
	}
	
	public int findSlotOf(Item tr) {
		for(int p = 0; p < game.game.inventory.size(); p++) {
			if(getStackInSlot(p) != null && getStackInSlot(p).getParent() != null && getStackInSlot(p).getParent() == tr) {
				return p;
			}
		}
		return -1;
	}

}
