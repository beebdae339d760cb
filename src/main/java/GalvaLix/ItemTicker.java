/*
 * Defines a stackless item with 25 durability whose pick spends 7 durability to reset the active
 * setting of a GoalMob the player is riding, then starts a cooldown.
 */
package GalvaLix;

public class ItemTicker extends Item	{
	
	public ItemTicker() {
		setSettings(IndexedRegistryEntry.ENTRY_3);
		setMaxLength(1);
		setMaxDamage(25);
	}
	@Override
	public boolean isTickable()	{
		return true;
	}

	@Override
	public boolean canStep() {
		return true;
	}
	@Override
	public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
		if (player.canInteract())	{
			if (player.ridingEntity instanceof GoalMob)	{
				GoalMob teleporter = (GoalMob) player.ridingEntity;
				if (teleporter.getSetting().isActive())	{
					// Remaining durability must be at least 7; for example, at 18 damage only 7
					// remain and the reset still happens, while 19 damage blocks it.
					if (stack.getMaxDamage() - stack.getDamageAmount() >= 7)	{
						teleporter.getSetting().reset();
						stack.damage(7, player);
						// An emptied stack becomes a fishing-rod stack that keeps the lock
						// flag.
						if (stack.amount == 0) {
							ItemStack i = new ItemStack(Constants.fishingRod);
							i.setLocked(stack.isLocked());
							return i;
						}
					}
				}
			}
		}
		// Runs on every path except the emptied-stack return, so a pick that resets nothing still
		// sets the cooldown.
		player.setCooldown(ClientStarter.COOLDOWNS[Item.toIndex(this)]);
		return stack;
	}
}
