/*
 * Adapts a ClientModule to PathFollower2. World and position come from the module, actions are
 * sent to the world as updates, and a new root component marks the module's position dirty.
 */
package GalvaLix;

class TileEntityWrapper extends PathFollower2 {
   final ClientModule module;

   TileEntityWrapper(ClientModule module) {
      this.module = module;
   }

   @Override
public void onAction(int value) {
      this.module.world.handleUpdate(this.module.pos, ConstantHolder.defaultValue, value, 0);
   }

   @Override
public World getWorld() {
      return this.module.world;
   }

   @Override
public BlockPos getPos() {
      return this.module.pos;
   }

   @Override
public void setRoot(ChatComponent component) {
      super.setRoot(component);
      // Skips the dirty mark when no world is attached yet.
      if(this.getWorld() != null) {
         this.getWorld().markDirty(this.module.pos);
      }

   }
}
