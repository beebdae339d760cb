/*
 * Wraps toMode in Guava's raw Function so that a collection of ItemStacks can be mapped to
 * strings.
 */
package GalvaLix;

import com.google.common.base.Function;

class ModeMapper implements Function {
   public String toMode(ItemStack stack) {
      return ModeParser.random(stack.getConfig()).getItemStack();
   }

   @Override
   public Object apply(Object input) {
      return this.toMode((ItemStack)input);
   }
}
