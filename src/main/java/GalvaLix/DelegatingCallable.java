/*
 * Defers reading a Frame's title until call runs, then returns Frame.getTitle for the held target.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class DelegatingCallable implements Callable {
    final Frame target;

    DelegatingCallable(Frame target_) {
        target = target_;
    }

    @Override
    public String call() {
        return Frame.getTitle(target);
    }
}
