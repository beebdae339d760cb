/*
 * A Callable that returns a Frame's start time as a string, read again on each call.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ToStringCallable implements Callable {
  final Frame source;

  ToStringCallable(Frame frame) {
    this.source = frame;
  }

  @Override // java.util.concurrent.Callable
  public String call() {
    return String.valueOf(this.source.startTime());
  }
}
