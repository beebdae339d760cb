// Stand-in for the game's team name-tag and death-message visibility.
package GalvaLix;

public enum Marker3 {
    DEFAULT, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM, NEVER
}
