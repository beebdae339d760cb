/*
 * Spawns a WanderingMob one step ahead along the facing taken from the context metadata, 0.2 above
 * the player's Y. It then removes one item from the stack and returns that stack. onInit plays
 * world event 1002 at the player.
 */
package GalvaLix;

class EntityBoundsHandler extends EventHandler {
   @Override
   public ItemStack onUpdate(ClientContext context, ItemStack store) {
      Facing facing = MathUtil2.getFacing(context.getMetadata());
      double x = context.getX() + facing.getStepX();
      double y = context.getPlayer().getY() + 0.2F;
      double z = context.getZ() + facing.getStepZ();
      WanderingMob mob = new WanderingMob(context.getWorld(), x, y, z, store);
      context.getWorld().addEntity(mob);
      store.split(1);
      return store;
   }

   @Override
   protected void onInit(ClientContext context) {
      context.getWorld().playEvent(1002, context.getPlayer(), 0);
   }
}
