// Stand-in for the game's crash-report detail: the Java version and vendor.
package GalvaLix;

import java.util.concurrent.Callable;

class SystemInfo implements Callable<String> {
    // The processor, as the debug overlay names it.
    public static String getVersion() {
        return System.getProperty("os.arch") + ", " + Runtime.getRuntime().availableProcessors() + " cores";
    }

    public String call() {
        return System.getProperty("java.version") + ", " + System.getProperty("java.vendor");
    }
}
