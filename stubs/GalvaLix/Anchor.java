// Stand-in for the game's world type: an id and a name.
package GalvaLix;

public class Anchor {
    public static final Anchor NONE = new Anchor(0, "default");
    public static final Anchor COMBAT = new Anchor(1, "flat");
    public static final Anchor ENVIRONMENT = new Anchor(8, "default_1_1");
    // The world of every block state, drawn as the states are, without their surroundings.
    public static final Anchor MISC = new Anchor(5, "debug_all_block_states");
    public static final Anchor DEBUG = new Anchor(5, "debug_all_block_states");
    private static final Anchor[] TYPES = {NONE, COMBAT, ENVIRONMENT};

    private final int id;
    private final String name;

    private Anchor(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown names give default here; the game returns null.
     */
    public static Anchor byName(String name) {
        for (Anchor type : TYPES) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NONE;
    }
}
