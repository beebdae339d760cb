// Stand-in for the game's minecart type under the name a spawner entry reads it by: a type by its network id, and its name.
package GalvaLix.entity;

public enum EntityFactory {
    RIDEABLE,
    CHEST,
    FURNACE,
    TNT,
    SPAWNER,
    HOPPER,
    COMMAND_BLOCK;

    public static final EntityFactory EMPTY_TEXT = RIDEABLE;

    public static EntityFactory byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : RIDEABLE;
    }

    /**
     * Gives the constant's name, unlike the game's own type names.
     */
    public String getName() {
        return name();
    }
}
