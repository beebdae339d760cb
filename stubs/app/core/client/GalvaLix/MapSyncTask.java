// Stand-in for the game's usage-report task: while the owner allows it, gathers the reporter's values and posts them.
package app.core.client.GalvaLix;

import GalvaLix.HttpUtil2;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

class MapSyncTask extends TimerTask {
    private final TelemetryReporter reporter;

    MapSyncTask(TelemetryReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        if (!TelemetryReporter.getListener(reporter).isReady()) {
            return;
        }
        reporter.collectRuntimeInfo();
        Map values;
        synchronized (TelemetryReporter.getLock(reporter)) {
            int count = TelemetryReporter.getRetryCount(reporter);
            values = new HashMap(TelemetryReporter.getCollectedValues(reporter));
            if (count == 0) {
                values.putAll(TelemetryReporter.getRuntimeValues(reporter));
            }
            // The game posts these two as snooper_count and snooper_token.
            values.put("count", count);
            values.put("token", TelemetryReporter.getSessionId(reporter));
            TelemetryReporter.setRetryCount(reporter, count + 1);
        }
        HttpUtil2.postWithParams(TelemetryReporter.getEndpointUrl(reporter), values, true);
    }
}
