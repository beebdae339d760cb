// Stand-in for the game's banned-players list: player ban entries kept in a user-list file.
package GalvaLix;

import GalvaLix.bans.ProfileEntry;
import com.google.gson.JsonObject;

import java.io.File;

public class ProfileBanList extends ServerListBase {
    public ProfileBanList(File file) {
        super(file);
    }

    @Override
    protected SettingValue readFromJson(JsonObject json) {
        return new ProfileEntry(json);
    }
}
