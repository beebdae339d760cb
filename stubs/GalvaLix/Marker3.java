// Stand-in for the game's team name-tag and death-message visibility.
package GalvaLix;

public enum Marker3 {
    DEFAULT, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM, NEVER;

    public final String state = name().toLowerCase();

    public static Marker3 fromName(String name) {
        for (Marker3 mode : values()) {
            if (mode.state.equals(name)) {
                return mode;
            }
        }
        return null;
    }
}
