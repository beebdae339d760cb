// Replacement for authlib's session service: joining and checking server sessions.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

public interface MinecraftSessionService {
    void joinServer(GameProfile profile, String accessToken, String serverId) throws AuthenticationException;

    GameProfile hasJoinedServer(GameProfile profile, String serverId) throws AuthenticationUnavailableException;

    // The skin and cape a profile's textures property names (Base64 JSON); an unsigned one is refused when asked to be secure.
    default java.util.Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure) {
        java.util.Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> result = new java.util.HashMap<>();
        for (com.mojang.authlib.properties.Property property : profile.getProperties().get("textures")) {
            // Only a signature's presence is checked here; authlib also verifies it against its
            // key.
            if (requireSecure && !property.hasSignature()) {
                throw new InsecureTextureException("Signature is missing from textures payload");
            }
            String json = new String(java.util.Base64.getDecoder().decode(property.getValue()), java.nio.charset.StandardCharsets.UTF_8);
            com.google.gson.JsonObject textures = new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("textures");
            for (MinecraftProfileTexture.Type type : MinecraftProfileTexture.Type.values()) {
                if (textures != null && textures.has(type.name())) {
                    // Metadata such as the skin model is dropped here; authlib keeps it.
                    result.put(type, new MinecraftProfileTexture(textures.getAsJsonObject(type.name()).get("url").getAsString(), null));
                }
            }
        }
        return result;
    }

    // Fills in a profile's properties from the session server; no host is reached from here, so it comes back as it is.
    default GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
        return profile;
    }
}
