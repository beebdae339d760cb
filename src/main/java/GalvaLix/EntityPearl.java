/*
 * Item with stack size 16; on pick it uses up one unless the player is creative, plays a sound,
 * spawns a thrown pearl when not client side and awards a stat.
 */
package GalvaLix;

public class EntityPearl extends Item {

    public EntityPearl() {
        maxLength = 16;
        setSettings(IndexedRegistryEntry.ENTRY_4);
    }

    @Override
    public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
        if (!player.abilities.creative) {
            stack.amount--;
        }

        world.playSound((Entity) player, StringDecryptor.decrypt("", -464814747), 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        if (!world.isClientSide) {
            world.addFreshEntity(new ThrownPearl(world, player));
        }

        player.awardStat(ClientStarter.stats[Item.toIndex(this)]);
        return stack;
    }
}
