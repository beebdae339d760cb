// Stand-in for the game's door-hinge values (left, right) under the names the door block reads them by.
package GalvaLix;

public enum Side {
    NONE,
    SIDE
}
