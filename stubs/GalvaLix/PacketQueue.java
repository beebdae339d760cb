// Stand-in for the game's int-keyed hash map (the host, not rebuilt).
package GalvaLix;

import java.util.HashMap;

public class PacketQueue {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return this.map.get(key);
    }

    public void put(int key, Object value) {
        this.map.put(key, value);
    }

    public void clear() {
        this.map.clear();
    }
}
