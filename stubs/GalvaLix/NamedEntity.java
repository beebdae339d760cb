// Stand-in for the game's other players seen in the world, with their entry in the server's player list.
package GalvaLix;

public class NamedEntity extends PlayerEntity {

    private final RemotePlayer remotePlayer = new RemotePlayer();

    public RemotePlayer getRemotePlayer() {
        return remotePlayer;
    }
}
