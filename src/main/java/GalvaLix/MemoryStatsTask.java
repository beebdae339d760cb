/*
 * Builds a one-line report of JVM heap use from Runtime. It gives the free, total and max heap in
 * bytes, each followed by the same value in mebibytes, with fixed text between them.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class MemoryStatsTask implements Callable
{
    private static final String PresenceListener = "";
    final CrashReport EMPTY_TEXT;
    
    MemoryStatsTask(final CrashReport crashreport) {
        this.EMPTY_TEXT = crashreport;
    }
    
    @Override
    public String call() {
        final Runtime runtime = Runtime.getRuntime();
        final long maxMemory = runtime.maxMemory();
        // totalMemory is the heap currently reserved and freeMemory is the unused part of it;
        // maxMemory is the upper limit.
        final long totalMemory = runtime.totalMemory();
        final long freeMemory = runtime.freeMemory();
        // Dividing by 1024 twice truncates, so 268435456 bytes gives 256 and 1048575 gives 0.
        final long maxMemoryMb = maxMemory / 1024L / 1024L;
        final long totalMemoryMb = totalMemory / 1024L / 1024L;
        final long freeMemoryMb = freeMemory / 1024L / 1024L;
        return new StringBuilder().append(freeMemory).append(StringDecryptor.decrypt("", 361582203)).append(freeMemoryMb).append(StringDecryptor.decrypt("", 2021666841)).append(totalMemory).append(StringDecryptor.decrypt("", -236858357)).append(totalMemoryMb).append(StringDecryptor.decrypt("", -1105706778)).append(maxMemory).append(StringDecryptor.decrypt("", 173577300)).append(maxMemoryMb).append(StringDecryptor.decrypt("", 1862499097)).toString();
    }
}
