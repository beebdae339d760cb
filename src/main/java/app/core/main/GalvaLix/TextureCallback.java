/*
 * Declares a listener that is given a texture's type, resource location and profile texture once
 * the texture has loaded.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public interface TextureCallback {
    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture profileTexture);
}
