/*
 * Maps an item stack to the name of its item's block state, falling back to BlockRegistry.DEFAULT.
 */
package GalvaLix;

import GalvaLix.flower.BlockRegistry;
import com.google.common.base.Function;

class ItemNameFunction implements Function {
  public String resolve(ItemStack stack) {
    return Block2.getStateOrDefault(BlockRegistry.DEFAULT, stack.getItem()).getName();
  }

  @Override
  public Object apply(Object input) {
    // A non-ItemStack input fails here with ClassCastException.
    return resolve((ItemStack) input);
  }
}
