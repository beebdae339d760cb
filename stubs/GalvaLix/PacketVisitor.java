// Stand-in for the game's client handler of play packets.
package GalvaLix;

public interface PacketVisitor extends Visitable {
    void onEvent(Packet packet);
}
