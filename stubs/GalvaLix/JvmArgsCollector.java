// Stand-in for the game's crash-report detail: the JVM's -X arguments, counted and listed.
package GalvaLix;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

class JvmArgsCollector implements Callable<String> {
    JvmArgsCollector(CrashReport report) {
    }

    public String call() {
        List<String> flags = ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-X")).collect(Collectors.toList());
        return flags.size() + " total; " + String.join(" ", flags);
    }
}
