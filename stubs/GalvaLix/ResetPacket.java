// Stand-in for the game's arm-swing packet under another name.
package GalvaLix;

public class ResetPacket implements Packet {
}
