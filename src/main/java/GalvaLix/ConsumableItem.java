/*
 * An item that stacks to 16. When used outside creative mode, it takes one unit from the stack,
 * plays a sound with a random pitch, adds a fish hook entity on the server side only, and records
 * a use stat.
 */
package GalvaLix;

public class ConsumableItem extends Item {
   public ConsumableItem() {
      this.maxLength = 16;
      this.setSettings(IndexedRegistryEntry.ENTRY_4);
   }

   @Override
   public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
      if (player.abilities.creative) {
         return stack;
      } else {
         --stack.amount;
         // The pitch falls in (0.33, 0.5], because nextFloat gives a value in [0, 1), so the
         // divisor is in [0.8, 1.2).
         world.playSound(
            (Entity) player, StringDecryptor.decrypt("", -1608563969), 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F)
         );
         if (!world.isClientSide) {
            world.addEntity(new FishHookEntity(world, player));
         }

         player.awardStat(ClientStarter.items[Item.toIndex(this)]);
         return stack;
      }
   }
}
