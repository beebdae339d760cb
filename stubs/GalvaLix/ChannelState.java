// Stand-in for the game's stream-chat channel states.
package GalvaLix;

public enum ChannelState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
