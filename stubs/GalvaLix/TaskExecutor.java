// Stand-in for the game's file-IO thread; this host queues no writes, so its thread is never started.
package GalvaLix;

public class TaskExecutor {
    private static final Thread THREAD = new Thread();

    public static Thread getThread() {
        return THREAD;
    }
}
