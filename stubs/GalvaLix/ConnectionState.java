// Stand-in for the game's stream-chat connection states.
package GalvaLix;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
