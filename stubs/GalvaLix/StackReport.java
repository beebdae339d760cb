// Stand-in for the game's crash-report section: named details, some computed when the report is written.
package GalvaLix;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class StackReport {

    public final String name;
    public final Map<String, Object> details = new LinkedHashMap<>();

    public StackReport(String name) {
        this.name = name;
    }

    public void addEntry(String key, Object value) {
        details.put(key, value);
    }

    public void recordCall(String key, Callable<?> detail) {
        try {
            details.put(key, detail.call());
        } catch (Exception e) {
            details.put(key, e);
        }
    }

    public void addDetail(String key, Callable<?> detail) {
        recordCall(key, detail);
    }
}
