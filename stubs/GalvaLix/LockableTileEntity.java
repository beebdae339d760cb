// Stand-in for the game's lockable block entity base: a block entity with an inventory that opens as a container.
package GalvaLix;

public abstract class LockableTileEntity extends AnimationBase implements Inventory {

    // The kind of screen that opens it, under the name each block entity gives it.
    public String getGuiID() {
        return getDefaultName();
    }

    public String getDefaultName() {
        return null;
    }

    public abstract Container createContainer(PlayerInventory playerInventory, PlayerEntity player);
}
