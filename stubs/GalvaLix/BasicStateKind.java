// Stand-in for the kinds of client status the game asks the server for; the credits ask for the respawn.
package GalvaLix;

public enum BasicStateKind {
    DEFAULT
}
