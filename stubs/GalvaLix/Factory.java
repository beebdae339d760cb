// Stand-in for the game's structure registry: structure starts and pieces by name, saved to and made again from NBT.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class Factory {
    private static final Map<String, Class> starts = new HashMap<>();
    private static final Map<String, Class> pieces = new HashMap<>();
    private static final Map<Class, String> names = new HashMap<>();

    // The structures register their pieces here as the game starts: the mine's first (their names are erased like every
    // string, so they register under the empty name), then the nether fortress's, the stronghold's and the village's.
    static {
        register(StairsPiece.class, "");
        register(StairPiece.class, "");
        VillagePieceRegistry.register();
        StructurePieceGenerator.initPieceTypes();
        TreeGenerator.registerTreeTypes();
    }

    // Pieces and starts are kept apart, as the game keeps them.
    public static void register(Class type, String name) {
        names.put(type, name);
        (StructurePiece.class.isAssignableFrom(type) ? pieces : starts).putIfAbsent(name, type);
    }

    public static String getId(Object registered) {
        return names.get(registered.getClass());
    }

    private static Object make(Map<String, Class> byName, NbtCompound tag) {
        Class type = byName.get(tag.getString("id"));
        try {
            return type == null ? null : type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // A structure start saved under its name.
    public static Populator create(NbtCompound tag, World world) {
        Populator start = (Populator) make(starts, tag);
        if (start != null) {
            start.readNode(world, tag);
        }
        return start;
    }

    // A structure piece saved under its name.
    public static StructurePiece create(NbtTag tag, World world) {
        StructurePiece piece = (StructurePiece) make(pieces, (NbtCompound) tag);
        if (piece != null) {
            piece.readFromTag(world, (NbtCompound) tag);
        }
        return piece;
    }
}
