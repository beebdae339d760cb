package GalvaLix;

class EntityBoundsHandler extends EventHandler {
   @Override
   public ConfigStore onUpdate(ClientContext context, ConfigStore store) {
      Facing facing = EntityHelper.getFacing(context.getMetadata());
      double x = context.getX() + facing.getOffset();
      double y = context.getPlayer().getY() + 0.2F;
      double z = context.getZ() + facing.getOffsetZ();
      WanderingMob mob = new WanderingMob(context.getWorld(), x, y, z, store);
      context.getWorld().addEntity(mob);
      store.setState(1);
      return store;
   }

   @Override
   protected void onInit(ClientContext context) {
      context.getWorld().playSound(1002, context.getPlayer(), 0);
   }
}
