package GalvaLix;

import io.netty.util.concurrent.GenericFutureListener;

class PromiseListeners {
   private final PromiseHandle promise;
   private final GenericFutureListener[] listeners;

   public PromiseListeners(PromiseHandle p, GenericFutureListener... l) {
      this.promise = p;
      this.listeners = l;
   }

   static PromiseHandle getPromise(PromiseListeners entry) {
      return entry.promise;
   }

   static GenericFutureListener[] getListeners(PromiseListeners entry) {
      return entry.listeners;
   }
}
