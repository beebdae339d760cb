/*
 * Receives the results of a profile lookup. Each profile that is found is added to the server's
 * save handler and to the given list, and each failure is only logged as a warning with the
 * profile name.
 */
package GalvaLix;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.util.List;

class ProfileLookupHandler implements ProfileLookupCallback {
  private final MinecraftServer panel;
  private final List profiles;

  ProfileLookupHandler(MinecraftServer panel, List profiles) {
    this.panel = panel;
    this.profiles = profiles;
  }

  @Override
  public void onProfileLookupSucceeded(GameProfile profile) {
    panel.getSaveHandler().addProfile(profile);
    profiles.add(profile);
  }

  /**
   * Failed profiles are not added to the list, so its size counts only successes.
   */
  public void onProfileLookupFailed(GameProfile profile, Exception e) {
    org.apache.logging.log4j.LogManager.getLogger().warn(StringDecoder.decrypt("", 1312070821) + profile.getName(), e);
  }

}
