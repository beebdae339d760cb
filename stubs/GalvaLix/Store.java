// Stand-in for the game's player data store: save and load players, list saved players.
package GalvaLix;

public interface Store {
    void savePlayer(PlayerEntity player);

    NbtCompound loadPlayer(PlayerEntity player);

    String[] listNames();
}
