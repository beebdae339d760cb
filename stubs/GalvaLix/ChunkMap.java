// Stand-in for the game's map keyed by a packed long (chunk positions).
package GalvaLix;

import java.util.HashMap;

public class ChunkMap {
    private final HashMap<Long, Object> map = new HashMap<>();

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public boolean containsKey(long key) {
        return map.containsKey(key);
    }

    public Object remove(long key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public static int hash(long key) {
        return Long.hashCode(key);
    }

    public int describe() {
        return size();
    }
}
