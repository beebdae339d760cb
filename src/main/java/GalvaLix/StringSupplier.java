/*
 * Supplies one of two strings from StringDecryptor, as a Callable, picked by whether the task's
 * settings report that they have loaded.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class StringSupplier implements Callable<String> {
  final GameClient2 task;

  StringSupplier(GameClient2 task) {
    this.task = task;
  }

  @Override
  public String call() {
    return this.task.settings.loaded
        ? StringDecryptor.decrypt("", -1775897896)
        : StringDecryptor.decrypt("", 479986495);
  }
}
