// Stand-in for the game's keyed registry with numeric ids.
package GalvaLix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EmptyValue extends ValueWrapper implements Iterable {
    public java.util.Set getProfiles() {
        return getNames();
    }

    private final List byId = new ArrayList();
    private final Map ids = new IdentityHashMap();

    /**
     * A key that is already present keeps its first value here, where the game's registry
     * overwrites it.
     */
    public void insert(int index, Object key, Object value) {
        while (byId.size() <= index) {
            byId.add(null);
        }
        byId.set(index, value);
        ids.put(value, index);
        if (!registryObjects.containsKey(key)) {
            registryObjects.put(key, value);
        }
    }

    public Object find(Object key) {
        return get(key);
    }

    public Object findAt(int index) {
        return index >= 0 && index < byId.size() ? byId.get(index) : null;
    }

    public int getId(Object value) {
        Integer id = (Integer) ids.get(value);
        return id == null ? -1 : id;
    }

    public Object getKey(Object value) {
        return ((com.google.common.collect.BiMap) registryObjects).inverse().get(value);
    }

    public Object getName(Object value) {
        return getKey(value);
    }

    public int toIndex(Object value) {
        return getId(value);
    }

    public Object fromIndex(int index) {
        return findAt(index);
    }

    public void register(int index, Object key, Object value) {
        insert(index, key, value);
    }

    public Iterator iterator() {
        List values = new ArrayList(byId);
        values.removeIf(value -> value == null);
        return values.iterator();
    }
}
