package GalvaLix;

/**
 * Adds to Inventory a per-facing int array query and per-index, per-facing place and replace
 * checks for stacks.
 */
public interface WorldQuery
  extends Inventory
{
  int[] getLightLevels(Facing paramDirection);
  
  boolean canPlace(int paramInt, ItemStack paramItemStack, Facing paramDirection);
  
  boolean canReplace(int paramInt, ItemStack paramItemStack, Facing paramDirection);
}
