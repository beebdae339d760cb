/*
 * A Callable that builds a status string from the clock's key, value and limit and from the
 * display width and height of the manager's owner.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class StatusReport implements Callable {
   private static final String emptyText = "";
   final FirstPersonHandRenderer manager;
   private final Clock clock;

   StatusReport(FirstPersonHandRenderer manager, Clock clock) {
      this.manager = manager;
      this.clock = clock;
   }

   @Override
   public String call() {
      // Each call reads these values again, so the text shows the sizes current at call time.
      return String.format(StringDecryptor.decrypt("", 879937044), new Object[]{this.clock.getKey(), this.clock.getValue(), FirstPersonHandRenderer.getOwner(this.manager).displayWidth, FirstPersonHandRenderer.getOwner(this.manager).displayHeight, this.clock.getLimit()});
   }
}
