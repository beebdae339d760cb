/*
 * Returns the NbtTag.NAMES entry for the type id of the tag stored under key.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class DecryptTask
  implements Callable
{
  final NbtCompound tag;
  private final String key;

  DecryptTask(NbtCompound compound, String s) {
    tag = compound;
    key = s;
  }

  @Override
  public String call() {
    return NbtTag.NAMES[tag.get(key).getTypeId()];
  }
}
