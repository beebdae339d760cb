/*
 * Gives the wrapped store's current value as a String, read each time call runs.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class BooleanStringCallable implements Callable
{
    private static final String EMPTY_TEXT = "";
    final ModuleContext context;
    private final ItemStack store;

    BooleanStringCallable(ModuleContext context, ItemStack store)
    {
        this.context = context;
        this.store = store;
    }

    @Override
    public String call()
    {
        // Nothing is cached, so later changes to the store show in the next result.
        return String.valueOf(this.store.getValue());
    }
}
