// Stand-in for the game's packet under the name the login-start packet uses.
package GalvaLix;

public interface ProfileCodec extends Packet {
}
