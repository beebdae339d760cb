// Stand-in for the game's client handler of play packets: each packet hands itself over by one of these names.
package GalvaLix;

public interface PacketVisitor extends EventListener2 {
    void onEvent(Packet packet);

    void visit(Packet packet);

    void accept(Packet packet);
}
