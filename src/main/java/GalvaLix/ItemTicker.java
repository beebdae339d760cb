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
			if (player.vehicle instanceof FeatureModule07)	{
				FeatureModule07 teleporter = (FeatureModule07) player.vehicle;
				if (teleporter.getModule().isActive())	{
					// Each use costs 7 damage, so a max damage of 25 allows three uses.
					if (stack.getMaxDamage() - stack.getDamageAmount() >= 7)	{
						teleporter.getModule().reset();
						stack.damage(7, player);
						// An emptied stack becomes a Blocks.DEFAULT stack that keeps the lock
						// flag.
						if (stack.amount == 0) {
							ItemStack i = new ItemStack(Blocks.DEFAULT);
							i.setLocked(stack.isLocked());
							return i;
						}
					}
				}
			}
		}
		// Every path except the emptied-stack return applies the cooldown.
		player.setCooldown(ClientStarter.COOLDOWNS[Item.toIndex(this)]);
		return stack;
	}
}
