// Stand-in for the game's door-half values (lower, upper) under the names the door block reads them by.
package GalvaLix;

public enum Connection {
    NONE,
    SIDE
}
