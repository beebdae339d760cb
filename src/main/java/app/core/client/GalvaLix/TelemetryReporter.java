/*
 * Gathers JVM, system-property and memory figures into two lock-guarded maps and exposes them,
 * merged as strings, to a periodic task aimed at a URL built from the server argument. start()
 * records the one-time values, then schedules a MapSyncTask on a daemon timer. getValues()
 * refreshes the memory figures and merges both maps under the shared lock. The static
 * package-level accessors give that task the lock, the maps, the endpoint URL and a retry counter
 * it can read and set.
 */
package app.core.client.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Maps;

import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

public class TelemetryReporter
{
    /**
     * Filled by putRuntimeValue and copied first by getValues; guarded by lock.
     */
    private final Map runtimeValues;
    /**
     * Filled by putValue and copied after runtimeValues, so on a shared key this map's value is
     * the one getValues returns.
     */
    private final Map collectedValues;
    private final String sessionId;
    private final URL endpointUrl;
    private final ClientTickable listener;
    private final Timer timer;
    private final Object lock;
    private final long startTime;
    private boolean started;
    private int retryCount;

    public TelemetryReporter(final String serverArg, final ClientTickable clientTickableArg, final long startTime) {
        this.collectedValues = Maps.newHashMap();
        this.runtimeValues = Maps.newHashMap();
        this.sessionId = UUID.randomUUID().toString();
        // The second argument makes the timer a daemon, so it does not keep the JVM running.
        this.timer = new Timer(StringDecryptor.decrypt("", 1539337307), true);
        this.lock = new Object();
        try {
            // The URL is a fixed prefix, the server argument, a fixed middle part and the number
            // 2; a malformed result surfaces as a bare IllegalArgumentException with no cause
            // attached.
            this.endpointUrl = new URL(new StringBuilder(StringDecryptor.decrypt("", -1516175049)).append(serverArg).append(StringDecryptor.decrypt("", -902760883)).append(2).toString());
        }
        catch (MalformedURLException e) {
            throw new IllegalArgumentException();
        }
        this.listener = clientTickableArg;
        this.startTime = startTime;
    }
    
    public void start() {
        // The started flag makes repeat calls do nothing; it is never cleared, so a call after
        // stop() cannot reach schedule on the cancelled timer.
        if (!this.started) {
            this.started = true;
            this.collectSystemInfo();
            // runs immediately, then every 15 minutes
            this.timer.schedule(new MapSyncTask(this), 0L, 900000L);
        }
    }
    
    /**
     * Called once from start(), before the first scheduled run, so the one-time values are present
     * when that run reads the maps.
     */
    private void collectSystemInfo() {
        this.collectJvmArguments();
        this.putValue(StringDecryptor.decrypt("", -850202053), this.sessionId);
        this.putRuntimeValue(StringDecryptor.decrypt("", -1668865910), this.sessionId);
        this.putRuntimeValue(StringDecryptor.decrypt("", -1078538214), System.getProperty(StringDecryptor.decrypt("", -11035191)));
        this.putRuntimeValue(StringDecryptor.decrypt("", -2084479757), System.getProperty(StringDecryptor.decrypt("", 919338636)));
        this.putRuntimeValue(StringDecryptor.decrypt("", -176859531), System.getProperty(StringDecryptor.decrypt("", 1078245204)));
        this.putRuntimeValue(StringDecryptor.decrypt("", 1652343647), System.getProperty(StringDecryptor.decrypt("", -1444625332)));
        this.putValue(StringDecryptor.decrypt("", -863267681), StringDecryptor.decrypt("", -287844257));
        // Hands this reporter to the listener's discard method after all one-time values are
        // stored.
        this.listener.discard(this);
    }
    
    private void collectJvmArguments() {
        final List<String> inputArguments = ManagementFactory.getRuntimeMXBean().getInputArguments();
        int count = 0;
        for (final String argument : inputArguments) {
            // count rises only for matching arguments, so three matches get key indexes 0, 1 and
            // 2, and 3 is stored as the total below.
            if (argument.startsWith(StringDecryptor.decrypt("", -932581359))) {
                this.putValue(new StringBuilder(StringDecryptor.decrypt("", 1011673282)).append(count++).append(StringDecryptor.decrypt("", 1679937896)).toString(), argument);
            }
        }
        this.putValue(StringDecryptor.decrypt("", -1913108406), count);
    }
    
    public void collectRuntimeInfo() {
        // Refreshed on every getValues call, so the memory figures reflect the moment of the
        // snapshot.
        this.putRuntimeValue(StringDecryptor.decrypt("", -655150614), Runtime.getRuntime().totalMemory());
        this.putRuntimeValue(StringDecryptor.decrypt("", -885164167), Runtime.getRuntime().maxMemory());
        this.putRuntimeValue(StringDecryptor.decrypt("", 1783858474), Runtime.getRuntime().freeMemory());
        this.putRuntimeValue(StringDecryptor.decrypt("", 744731790), Runtime.getRuntime().availableProcessors());
        this.listener.process(this);
    }
    
    public void putValue(final String nameArg, final Object valueArg) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.collectedValues.put(nameArg, valueArg);
        }
    }
    
    public void putRuntimeValue(final String nameArg, final Object valueArg) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.runtimeValues.put(nameArg, valueArg);
        }
    }
    
    /**
     * Same result as getValues.
     */
    public Map getIndex() {
        return getValues();
    }

    public Map getValues() {
        // A LinkedHashMap keeps runtime entries ahead of collected ones in iteration order.
        final Map values = Maps.newLinkedHashMap();
        final Object lock = this.lock;
        synchronized (lock) {
            // collectRuntimeInfo takes the same lock again through putRuntimeValue; Java monitors
            // are reentrant, so this holds no deadlock.
            this.collectRuntimeInfo();
            for (final Object entry : this.runtimeValues.entrySet()) {
                // Every value is turned into a String with toString, so a null value here throws
                // NullPointerException.
                values.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue().toString());
            }
            for (final Object entry : this.collectedValues.entrySet()) {
                values.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue().toString());
            }
            return (Map)values;
        }
    }
    
    public boolean isStarted() {
        return this.started;
    }
    
    public void stop() {
        // Stops later runs of the scheduled task; a cancelled Timer cannot be given new tasks.
        this.timer.cancel();
    }
    
    public String getSessionId() {
        return this.sessionId;
    }
    
    public long getStartTime() {
        return this.startTime;
    }
    
    static ClientTickable getListener(final TelemetryReporter telemetryArg) {
        return telemetryArg.listener;
    }
    
    static Object getLock(final TelemetryReporter telemetryArg) {
        return telemetryArg.lock;
    }
    
    /**
     * Returns the map that putValue fills.
     */
    static Map getRuntimeValues(final TelemetryReporter telemetryArg) {
        return telemetryArg.collectedValues;
    }
    
    static int getRetryCount(final TelemetryReporter telemetryArg) {
        return telemetryArg.retryCount;
    }
    
    /**
     * Returns the map that putRuntimeValue fills.
     */
    static Map getCollectedValues(final TelemetryReporter telemetryArg) {
        return telemetryArg.runtimeValues;
    }
    
    /**
     * The only place the retry counter changes; no lock is taken.
     */
    static void setRetryCount(final TelemetryReporter telemetryArg, final int countArg) {
        telemetryArg.retryCount = countArg;
    }
    
    static String getSessionId(final TelemetryReporter telemetryArg) {
        return telemetryArg.sessionId;
    }
    
    static URL getEndpointUrl(final TelemetryReporter telemetryArg) {
        return telemetryArg.endpointUrl;
    }
}
