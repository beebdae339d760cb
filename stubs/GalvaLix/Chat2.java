// Stand-in for the game's kinds of command result counts; the commands call the same kind by several names.
package GalvaLix;

public enum Chat2 {
    COMMAND_SUCCESS, BLOCKS, COMMAND_RESULT, SOUND, QUERY_RESULT;

    public static final Chat2 COMMAND = BLOCKS, syncMode = BLOCKS, COMMANDS = COMMAND_RESULT;

    public int getIndex() {
        return ordinal();
    }

    public String getName() {
        return name();
    }

    public static String[] getProfiles() {
        String[] names = new String[values().length];
        for (Chat2 type : values()) {
            names[type.ordinal()] = type.getName();
        }
        return names;
    }

    public static Chat2 byName(String name) {
        for (Chat2 type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
