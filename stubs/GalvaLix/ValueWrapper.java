// Stand-in for the game's keyed registry: objects by key, in the map that createMap makes.
package GalvaLix;

import com.google.common.collect.HashBiMap;

import java.util.Map;

public class ValueWrapper {
    protected final Map registryObjects = createMap();

    protected Map createMap() {
        return HashBiMap.create();
    }

    public Object get(Object key) {
        return registryObjects.get(key);
    }

    public void put(Object key, Object value) {
        registryObjects.put(key, value);
    }

    public boolean containsKey(Object key) {
        return registryObjects.containsKey(key);
    }

    public java.util.Set getNames() {
        return registryObjects.keySet();
    }

    public Object lookup(Object key) {
        return get(key);
    }

    public Object getObject(Object key) {
        return get(key);
    }

    public Object orDefault(Object key) {
        return get(key);
    }
}
