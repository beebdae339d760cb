/*
 * A Callable whose call passes the stored index and count to ConfigEntry.random and returns that
 * result as a String via String.valueOf.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class LevelLookupTask implements Callable {

    private static final String EMPTY = "";
    final BasePopulator populator;
    private final int index;
    private final int count;

    LevelLookupTask(BasePopulator populator, int index, int count) {
        this.populator = populator;
        this.index = index;
        this.count = count;
    }


    @Override
    public String call() {
        return String.valueOf(ConfigEntry.random(this.index, this.count));
    }
}
