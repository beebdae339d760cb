// Stand-in for one of the game's play packets, named only by the client's play handler (EventListener2).
package GalvaLix;

public class StatePacket {
}
