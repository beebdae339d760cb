// Stand-in for the game's chunk render worker under the name the compile callback gives it: frees a task's buffers, logs.
package GalvaLix;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggerProvider {
    private static final Logger LOGGER = LogManager.getLogger();

    public static void release(LoggerProvider worker, DeferredValue task) {
        task.setPending(null);
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
