// Stand-in for the game's packet under the name several packets use.
package GalvaLix;

public interface PacketSerializable extends Packet {
}
