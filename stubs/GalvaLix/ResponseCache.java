// Stand-in for the graphics mod's store of player configurations by player name.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class ResponseCache {
    private static final Map<String, ImageList> configs = new HashMap<>();

    public static void put(String name, ImageList config) {
        configs.put(name, config);
    }
}
