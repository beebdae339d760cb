// Stand-in for the game's player inventory under another name, as the container screens take it: see PlayerInventory.
package GalvaLix;

public interface ChangeSet extends Inventory {
}
