/*
 * Callable that, when run, reports the held ItemStack's isEnabled flag as text.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;

import java.util.concurrent.Callable;

class ValueCallable implements Callable {
    private static final String EMPTY_TEXT = "";
    final ItemRenderer context;
    private final ItemStack store;

    ValueCallable(ItemRenderer context, ItemStack store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public String call() {
        // String.valueOf on a boolean yields "true" or "false".
        return String.valueOf(this.store.isEnabled());
    }
}
