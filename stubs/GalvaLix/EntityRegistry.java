// Stand-in for the game's entity-type registry: entity types by name.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
    /**
     * Nothing is ever put in this map, so every lookup here misses, unlike the game's, which holds
     * every entity type.
     */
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

    // Makes the entity an NBT compound names by its id, in a world, and loads the compound into it.
    public static Entity3 createEntity(CompoundTag tag, World world) {
        Class<? extends Entity> type = types.get(tag.getString("id"));
        if (type == null || !Entity3.class.isAssignableFrom(type)) {
            return null;
        }
        try {
            Entity3 entity = (Entity3) type.getConstructor(World.class).newInstance(world);
            entity.load(tag instanceof NbtCompound ? (NbtCompound) tag : null);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static java.util.Set<String> getEntries() {
        return types.keySet();
    }

    // The spawn eggs by entity id; an entity kind's name by id.
    public static final Map<Integer, Placement> placements = new java.util.LinkedHashMap<>();
    private static final Map<Integer, String> names = new HashMap<>();

    public static String lookup(int id) {
        return names.get(id);
    }
}
