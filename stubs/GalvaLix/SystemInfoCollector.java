// Stand-in for the game's crash-report detail: the Java VM name, build and vendor.
package GalvaLix;

import java.util.concurrent.Callable;

class SystemInfoCollector implements Callable<String> {
    SystemInfoCollector(CrashReport report) {
    }

    public String call() {
        return System.getProperty("java.vm.name") + " (" + System.getProperty("java.vm.info") + "), " + System.getProperty("java.vm.vendor");
    }
}
