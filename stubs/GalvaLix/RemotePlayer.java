// Stand-in for the game's entry of a player in the server's player list: the player's profile and game mode (its skin
// beside them, see playerinfo.PlayerEntry).
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class RemotePlayer extends GalvaLix.playerinfo.PlayerEntry {
    private final GameProfile profile;
    private final ConstantsHolderB gameMode;

    public RemotePlayer() {
        this(null, ConstantsHolderB.SURVIVAL);
    }

    public RemotePlayer(GameProfile profile, ConstantsHolderB gameMode) {
        this.profile = profile;
        this.gameMode = gameMode;
    }

    public GameProfile getName() {
        return profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public ConstantsHolderB getState() {
        return gameMode;
    }

    @Override
    public ConstantsHolderB getGameType() {
        return gameMode;
    }
}
