package GalvaLix;

class ThrottledLogSink
        implements LogSink {
    final HackClient client;
    private long lastLogTime;

    ThrottledLogSink(HackClient hackClient) {
        this.client = hackClient;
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
        this.lastLogTime = System.currentTimeMillis();
        HackClient.getLogger().info(new StringBuilder(StringTable.Decoder.decode("", 2042602922)).append(count).append(StringTable.Decoder.decode("", 2064127437)).toString());
    }

    @Override
    public void onTick() {
    }
}
