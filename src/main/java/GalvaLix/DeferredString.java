/*
 * Callable that returns the held ItemStack's root value only when called; the ChangeSet is stored
 * but not read here.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class DeferredString implements Callable {
    final ChangeSet changeSet;
    private final ItemStack store;

    DeferredString(ChangeSet changeSet, ItemStack store) {
        this.changeSet = changeSet;
        this.store = store;
    }

    @Override
    public String call() {
        return store.getRootValue();
    }
}
