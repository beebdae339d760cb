package client.core.base.GalvaLix;

import java.util.concurrent.Callable;

class ValueCallable implements Callable {
    private static final String EMPTY_TEXT = "";
    final ModuleContext context;
    private final ConfigStore store;

    ValueCallable(ModuleContext context, ConfigStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public String call() {
        return String.valueOf(this.store.isEnabled());
    }
}
