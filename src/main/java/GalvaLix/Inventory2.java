/*
 * Declares matching an entity reference against a world and producing item stacks from it.
 */
package GalvaLix;

import GalvaLix.crafting.EntityRef;

public interface Inventory2
{
  boolean matches(EntityRef paramEntityRef, World paramWorld);
  
  ItemStack getStack(EntityRef paramEntityRef);
  
  int getCount();
  
  ItemStack createStack();
  
  ItemStack[] getStacks(EntityRef paramEntityRef);
}
