/*
 * Callable whose call turns the stored ItemStack's getValue() result into text with
 * String.valueOf.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ValueStringCallable implements Callable
{
  private static final String EMPTY_TEXT = "";
  /**
   * The ItemRenderer is kept in a package-visible field and is not read by call.
   */
  final ItemRenderer target;
  private final ItemStack source;

  ValueStringCallable(ItemRenderer ct, ItemStack ap)
  {
    this.target = ct;
    this.source = ap;
  }

  @Override
  public String call()
  {
    return String.valueOf(this.source.getValue());
  }
}
