// Stand-in for the game's dispenser (the host, not rebuilt): its registry of behaviours by item.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class MathUtil2 {
    public static class HookRegistry {
        static final Map<Object, Helper> BEHAVIOURS = new HashMap<>();

        public static void register(Object item, Helper behaviour) {
            BEHAVIOURS.put(item, behaviour);
        }
    }
}
