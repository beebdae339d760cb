package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.ClientTickable;
import app.core.client.GalvaLix.TelemetryReporter;
import java.util.Map;
import org.junit.jupiter.api.Test;

class UsageReporterTest {
    @Test
    void reportedValuesIncludeWhatTheOwnerAddsWhenAsked() {
        StringBuilder calls = new StringBuilder();
        ClientTickable owner = new ClientTickable() {
            public void process(TelemetryReporter reporter) {
                calls.append("process ");
                reporter.putValue("owner", 7);
            }

            public void discard(TelemetryReporter reporter) {
                calls.append("discard ");
            }

            public boolean isReady() {
                return true;
            }
        };
        TelemetryReporter reporter = new TelemetryReporter("http://127.0.0.1:9/", owner, 5L);
        // Reading the values calls the owner's process exactly once and never discard.
        Map values = reporter.getValues();
        assertEquals("process ", calls.toString());
        // Values come back as text: the int 7 reads as "7".
        assertEquals("7", values.get("owner"));
        // Nothing is sent to the address, since the reporter was never started.
        assertFalse(reporter.isStarted());
        reporter.stop();
    }
}
