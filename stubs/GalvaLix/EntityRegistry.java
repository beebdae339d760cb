// Stand-in for the game's entity-type registry: entity types by name.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
    private static final Map<String, Class<? extends Entity>> types = new HashMap<>();

    public static boolean isKnown(String name) {
        return types.containsKey(name);
    }

    public static boolean matchesKey(Entity entity, String name) {
        return entity.getClass() == types.get(name);
    }
}
