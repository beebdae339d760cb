// Stand-in for the game's entry of a player in the server's player list.
package GalvaLix;

public class RemotePlayer {
}
