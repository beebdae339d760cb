/*
 * Callable that returns the canonical class name of the canvas held by the object
 * GameClient2.maxPriority() returns.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ClassNameCallable implements Callable {
   final FirstPersonHandRenderer target;
   private static final String EMPTY = "";

   ClassNameCallable(FirstPersonHandRenderer renderer) {
      this.target = renderer;
   }

   @Override
   public String call() {
      return GameClient2.maxPriority().canvas.getClass().getCanonicalName();
   }
}
