/*
 * Adapts a TickHandler2 into a Runnable that calls startTime on the handler's listener when run.
 */
package GalvaLix;

class DelegatingRunnable implements Runnable {

    final TickHandler2 target;

    DelegatingRunnable(TickHandler2 listener) {
        target = listener;
    }

    @Override
    public void run() {
        target.listener.startTime();
    }
}
