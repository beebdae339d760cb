package GalvaLix;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.util.List;

class ProfileLookupHandler implements ProfileLookupCallback {
  private final ServerHost panel;
  private final List profiles;

  ProfileLookupHandler(ServerHost panel, List profiles) {
    this.panel = panel;
    this.profiles = profiles;
  }

  @Override
  public void onProfileLookupSucceeded(GameProfile profile) {
    panel.getSaveHandler().addProfile(profile);
    profiles.add(profile);
  }

  public void onProfileLookupFailed(GameProfile profile, Exception e) {
    LogHolder.getLogger().warn(StringDecoder.decrypt("", 1312070821) + profile.getName(), e);
  }

}
