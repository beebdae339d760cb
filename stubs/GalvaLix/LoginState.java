// Stand-in for the game's server-side login stages.
package GalvaLix;

public enum LoginState {
    INITIAL, AWAITING_ENCRYPTION, ENCRYPTED, LOGIN_READY, PENDING_LOGIN, LOGGED_IN
}
