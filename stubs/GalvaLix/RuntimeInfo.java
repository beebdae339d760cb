// Stand-in for the game's crash-report detail: the processors the runtime has.
package GalvaLix;

import java.util.concurrent.Callable;

class RuntimeInfo implements Callable<String> {
    RuntimeInfo(CrashReport report) {
    }

    public String call() {
        return String.valueOf(Runtime.getRuntime().availableProcessors());
    }
}
