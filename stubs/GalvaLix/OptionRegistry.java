// Stand-in for the game's chat hover actions: each has a lower-case name and whether chat may carry it.
package GalvaLix;

public enum OptionRegistry {
    SHOW_TEXT, SHOW_ACHIEVEMENT, SHOW_ITEM, SHOW_ENTITY;

    public boolean isValid() {
        return true;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static OptionRegistry parse(String name) {
        for (OptionRegistry action : values()) {
            if (action.getName().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
