/*
 * Callable that returns the LWJGL version string reported by Sys.getVersion each time it runs.
 */
package GalvaLix;

import java.util.concurrent.Callable;

import org.lwjgl.Sys;

class VersionSupplier implements Callable {
   final GameClient2 owner;

   VersionSupplier(GameClient2 owner) {
      this.owner = owner;
   }

   public String call() {
      return Sys.getVersion();
   }
}
