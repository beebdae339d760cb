/*
 * A Callable that returns the name of a World's gradient, read again on every call.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ValueCallable implements Callable {
  final World source;

  ValueCallable(World world) {
    this.source = world;
  }

  @Override // java.util.concurrent.Callable
  public String call() {
    return this.source.gradient.getName();
  }
}
