// Stand-in for the game's result of checking the stream account's token: not known (yet), or refused by the service.
package GalvaLix;

public enum ServiceHolder {
    EMPTY_TEXT, REMOTE
}
