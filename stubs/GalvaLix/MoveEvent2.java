// Stand-in for one of the game's player movement packets.
package GalvaLix;

public class MoveEvent2 implements Packet {
}
