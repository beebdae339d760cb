// Stand-in for the game's lockable block entity base: a block entity with an inventory that opens as a container.
package GalvaLix;

public abstract class LockableTileEntity extends AnimationBase implements Inventory {

    public abstract String getGuiID();

    public abstract Container createContainer(PlayerInventory playerInventory, PlayerEntity player);
}
