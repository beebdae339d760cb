// Replacement for authlib's session service of the sign-in servers: no network sign-in service is rebuilt here,
// so it answers as an unreachable service would.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.authlib.minecraft.MinecraftSessionService;

public class YggdrasilMinecraftSessionService implements MinecraftSessionService {
    @Override
    public void joinServer(GameProfile profile, String accessToken, String serverId) throws AuthenticationUnavailableException {
        throw new AuthenticationUnavailableException("Cannot contact authentication server");
    }

    @Override
    public GameProfile hasJoinedServer(GameProfile profile, String serverId) throws AuthenticationUnavailableException {
        throw new AuthenticationUnavailableException("Cannot contact authentication server");
    }
}
