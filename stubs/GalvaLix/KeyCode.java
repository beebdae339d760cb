// Stand-in for the game's chat click actions: each has a lower-case name and whether chat may carry it.
package GalvaLix;

public enum KeyCode {
    OPEN_URL(true), OPEN_FILE(false), RUN_COMMAND(true), TWITCH_USER_INFO(false), SUGGEST_COMMAND(true), CHANGE_PAGE(true);

    private final boolean valid;

    KeyCode(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static KeyCode parse(String name) {
        for (KeyCode action : values()) {
            if (action.getName().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
