// Stand-in for the game's skin manager: its session service, and a skin or cape handed to the one who asked under a
// location named by the texture's file name.
package GalvaLix;

import app.core.main.GalvaLix.TextureCallback;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

public class AuthStatus {
    private final MinecraftSessionService sessionService;

    public AuthStatus(MinecraftSessionService sessionService) {
        this.sessionService = sessionService;
    }

    static MinecraftSessionService getSessionService(AuthStatus manager) {
        return manager.sessionService;
    }

    public ResourceLocation loadSkin(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, TextureCallback callback) {
        // Nothing is downloaded here, unlike the game.
        ResourceLocation location = new ResourceLocation("skins/" + texture.getUrl().substring(texture.getUrl().lastIndexOf('/') + 1));
        if (callback != null) {
            callback.onTextureLoaded(type, location, texture);
        }
        return location;
    }
}
