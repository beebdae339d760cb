// Stand-in for the game's crash-report detail: the Java version and vendor.
package GalvaLix;

import java.util.concurrent.Callable;

class SystemInfo implements Callable<String> {
    public String call() {
        return System.getProperty("java.version") + ", " + System.getProperty("java.vendor");
    }
}
