// Stand-in for the game's entity properties packet, named by the attribute snapshots it carries.
package GalvaLix;

public class UpdatePacket {
}
