// Stand-in for the game's client play handler under the name the scoreboard-objective packet uses.
package GalvaLix;

public interface ResourcePacketVisitor extends PacketVisitor {
}
