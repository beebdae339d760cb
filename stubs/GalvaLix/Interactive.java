// Stand-in for the game's merchant interface (the host, not rebuilt): the player trading with it.
package GalvaLix;

public interface Interactive {
    PlayerEntity getPlayer();

    void setPlayer(PlayerEntity player);
}
