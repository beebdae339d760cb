// Stand-in for the game's arm-swing packet.
package GalvaLix;

public class AnimationPacket {
}
