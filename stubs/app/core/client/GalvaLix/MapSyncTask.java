// Stand-in for the game's usage-report task: each run sends the reporter's values to its address as a form post.
package app.core.client.GalvaLix;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
        Map<Object, Object> values = new HashMap<>();
        synchronized (TelemetryReporter.getLock(reporter)) {
            values.putAll(TelemetryReporter.getCollectedValues(reporter));
            if (TelemetryReporter.getRetryCount(reporter) == 0) {
                values.putAll(TelemetryReporter.getRuntimeValues(reporter));
            }
            TelemetryReporter.setRetryCount(reporter, TelemetryReporter.getRetryCount(reporter) + 1);
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<Object, Object> e : values.entrySet()) {
            form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) TelemetryReporter.getEndpointUrl(reporter).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
        } catch (Exception ignored) {
        }
        reporter.collectRuntimeInfo();
        Map values;
        synchronized (TelemetryReporter.getLock(reporter)) {
            int count = TelemetryReporter.getRetryCount(reporter);
            values = new HashMap(TelemetryReporter.getCollectedValues(reporter));
            if (count == 0) {
                values.putAll(TelemetryReporter.getRuntimeValues(reporter));
            }
            values.put("count", count);
            values.put("token", TelemetryReporter.getSessionId(reporter));
            TelemetryReporter.setRetryCount(reporter, count + 1);
        }
        HttpUtil2.postWithParams(TelemetryReporter.getEndpointUrl(reporter), values, true);
    }
}
