// Stand-in for the game's status player counts: most players, players online, and a sample of their profiles.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class ProfileBatch {
    private final int max;
    private final int online;
    private GameProfile[] profiles;

    public ProfileBatch(int max, int online) {
        this.max = max;
        this.online = online;
    }

    public int getPage() {
        return max;
    }

    public int getMaxPlayers() {
        return max;
    }

    public int getPages() {
        return online;
    }

    public GameProfile[] getProfiles() {
        return profiles;
    }

    public void setProfiles(GameProfile[] profiles) {
        this.profiles = profiles;
    }
}
