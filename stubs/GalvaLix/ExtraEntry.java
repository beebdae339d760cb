// Stand-in for the game's LAN server found on the local network, as the server list takes it.
package GalvaLix;

public class ExtraEntry {
}
