// Stand-in for the game's lockable block entity base: a block entity with an inventory.
package GalvaLix;

public abstract class LockableTileEntity extends AnimationBase {
}
