package GalvaLix;

/**
 * Adds placement and replacement checks, each taking an int, a stack and a direction, on top of
 * Inventory.
 */
public interface WorldQuery
  extends Inventory
{
  int[] getLightLevels(Direction2 paramDirection);
  
  boolean canPlace(int paramInt, ItemStack paramItemStack, Direction2 paramDirection);
  
  boolean canReplace(int paramInt, ItemStack paramItemStack, Direction2 paramDirection);
}
