/*
 * Wraps one value that is fixed at construction. The JSON-taking constructor and readFromJson
 * accept data but do nothing with it, and isPersistent reports false.
 */
package GalvaLix;

import com.google.gson.JsonObject;

public class SettingValue {
    private final Object value;

    public SettingValue(Object initialValue) {
        this.value = initialValue;
    }

    protected SettingValue(Object value, JsonObject json) {
        this.value = value;
    }

    Object getValue() {
        return this.value;
    }

    boolean isPersistent() {
        // In this class the value is never marked persistent, but subclasses may override this.
        return false;
    }

    protected void readFromJson(JsonObject data) {
    }
}
