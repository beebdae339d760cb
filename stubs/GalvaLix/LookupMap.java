// Stand-in for the game's map with case-insensitive string keys (the host, not rebuilt).
package GalvaLix;

import java.util.HashMap;

public class LookupMap extends HashMap {
    public Object put(Object key, Object value) {
        return super.put(key.toString().toLowerCase(), value);
    }

    public Object get(Object key) {
        return super.get(key.toString().toLowerCase());
    }

    public boolean containsKey(Object key) {
        return super.containsKey(key.toString().toLowerCase());
    }
}
