// Stand-in for the game's keyed registry: objects by key.
package GalvaLix;

import com.google.common.collect.HashBiMap;

public class ValueWrapper {
    protected final HashBiMap registryObjects = HashBiMap.create();

    public Object get(Object key) {
        return registryObjects.get(key);
    }

    public java.util.Set getNames() {
        return registryObjects.keySet();
    }

    public Object lookup(Object key) {
        return get(key);
    }
}
