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

    // A new entity of the type registered under a name, or null.
    public static Entity3 getEntity(String name, World world) {
        Class<? extends Entity> type = types.get(name);
        try {
            return type == null ? null : (Entity3) type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
