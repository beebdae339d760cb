/*
 * Pairs a Packet with the netty listeners to attach to it. The pair is read back only through the
 * static accessors.
 */
package GalvaLix;

import io.netty.util.concurrent.GenericFutureListener;

class PromiseListeners {
   private final Packet promise;
   private final GenericFutureListener[] listeners;

   public PromiseListeners(Packet p, GenericFutureListener... l) {
      this.promise = p;
      // The varargs array is stored as given, so a caller-passed array stays shared.
      this.listeners = l;
   }

   static Packet getPromise(PromiseListeners entry) {
      return entry.promise;
   }

   static GenericFutureListener[] getListeners(PromiseListeners entry) {
      return entry.listeners;
   }
}
