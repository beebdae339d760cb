// Stand-in for the game's server handler of play packets: each packet hands itself over by one of these names.
package GalvaLix;

public interface EntryVisitor extends Visitable {
    void handleEvent(Packet packet);

    void accept(Packet packet);
}
