// Stand-in for the game's task that hands a profile's looked-up skin and cape to the skin manager on the game thread.
package GalvaLix;

import app.core.main.GalvaLix.TextureCallback;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

class TextureTask implements Runnable {
    private final TextureLoader2 loader;
    private final Map textures;
    private final TextureCallback callback;

    TextureTask(TextureLoader2 loader, Map textures, TextureCallback callback) {
        this.loader = loader;
        this.textures = textures;
        this.callback = callback;
    }

    @Override
    public void run() {
        for (MinecraftProfileTexture.Type type : MinecraftProfileTexture.Type.values()) {
            if (textures.containsKey(type)) {
                TextureLoader2.getAuthStatus(loader).loadSkin((MinecraftProfileTexture) textures.get(type), type, callback);
            }
        }
    }
}
