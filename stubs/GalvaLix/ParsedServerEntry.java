// Stand-in for the game's IP ban entry: a banned address with the ban's dates, source and reason.
package GalvaLix;

import com.google.gson.JsonObject;
import java.util.Date;

public class ParsedServerEntry extends ExpiringRecord {
    public ParsedServerEntry(String address, Date created, String source, Date expires, String reason) {
        super(address, created, source, expires, reason);
    }

    public ParsedServerEntry(JsonObject json) {
        super(json.has("ip") ? json.get("ip").getAsString() : null, json);
    }

    protected void readFromJson(JsonObject json) {
        if (getValue() != null) {
            json.addProperty("ip", (String) getValue());
            super.readFromJson(json);
        }
    }
}
