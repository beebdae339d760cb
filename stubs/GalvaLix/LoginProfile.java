// Stand-in for the game's user-cache entry: a profile and when its entry expires.
package GalvaLix;

import com.mojang.authlib.GameProfile;
import java.util.Date;

public class LoginProfile {
    private final GameProfile profile;
    private final Date date;

    public LoginProfile(ProfileResolver cache, GameProfile profile, Date date) {
        this.profile = profile;
        this.date = date;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public Date getDate() {
        return date;
    }
}
