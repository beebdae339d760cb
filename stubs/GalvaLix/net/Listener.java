// Stand-in for the game's listener told how posting a payload went; GalvaLix.Listener is the handshake handler, so
// this one has a package of its own.
package GalvaLix.net;

public interface Listener {
    void onResult(String name, byte[] payload, Exception error);
}
