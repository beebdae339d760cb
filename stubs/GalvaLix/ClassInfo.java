// Stand-in for the game's crash-report detail: how many classes the JVM has loaded.
package GalvaLix;

import java.lang.management.ManagementFactory;
import java.util.concurrent.Callable;

class ClassInfo implements Callable<String> {
    ClassInfo(CrashReport report) {
    }

    public String call() {
        return String.valueOf(ManagementFactory.getClassLoadingMXBean().getLoadedClassCount());
    }
}
