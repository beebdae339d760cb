// Stand-in for the game's server handler of the handshake packet.
package GalvaLix;

public interface Listener extends Visitable {
    void onRenderEvent(PlayerEntry handshake);
}
