// Stand-in for the game's font metadata section: the section's JSON as read (nothing here reads it further).
package GalvaLix;

import com.google.gson.JsonObject;

public class RgbCurves implements Tag {
    private final JsonObject section;

    public RgbCurves(JsonObject section) {
        this.section = section;
    }
}
