/*
 * Drops debug, info, event and tick callbacks, and writes the count from logThrottled to the
 * server logger at most once per second.
 */
package GalvaLix;

class ThrottledLogSink
        implements LogSink {
    final MinecraftServer client;
    private long lastLogTime;

    ThrottledLogSink(MinecraftServer hackClient) {
        this.client = hackClient;
        // Starting from construction time delays the first log by one second.
        this.lastLogTime = System.currentTimeMillis();
    }

    @Override
    public void onDebug(String message) {
    }

    @Override
    public void onInfo(String message) {
    }

    @Override
    public void onEvent(String string) {
    }

    @Override
    public void logThrottled(int count) {
        // Logs at most once per second
        if (System.currentTimeMillis() - this.lastLogTime < 1000L) {
            return;
        }
        // The timestamp is reset before logging, so calls at 1000 and 1500 ms after a log are
        // dropped, not queued.
        this.lastLogTime = System.currentTimeMillis();
        MinecraftServer.getLogger().info(new StringBuilder(StringTable.Decoder.decode("", 2042602922)).append(count).append(StringTable.Decoder.decode("", 2064127437)).toString());
    }

    @Override
    public void onTick() {
    }
}
