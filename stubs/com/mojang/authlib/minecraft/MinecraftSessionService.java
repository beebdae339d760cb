// Replacement for authlib's session service: joining and checking server sessions.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

public interface MinecraftSessionService {
    void joinServer(GameProfile profile, String accessToken, String serverId) throws AuthenticationException;

    GameProfile hasJoinedServer(GameProfile profile, String serverId) throws AuthenticationUnavailableException;

    // Fills in a profile's properties from the session server; no host is reached from here, so it comes back as it is.
    default GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
        return profile;
    }
}
