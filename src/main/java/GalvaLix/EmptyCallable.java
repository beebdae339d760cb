/*
 * A Callable tied to a crash report whose call ignores that report and returns one fixed decoded
 * string.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class EmptyCallable implements Callable {
    private static final String emptyText = "";
    final CrashReport owner;

    EmptyCallable(CrashReport crashReport) {
        owner = crashReport;
    }

    @Override
    public String call() {
        return StringDecoder.decrypt("", -371374381);
    }
}
