/*
 * Handles texture-load callbacks for one player entry and routes them by texture type. A skin
 * location and its metadata value are stored on the entry, and a cape location is passed to
 * PlayerEntry.addListener.
 */
package GalvaLix;

import GalvaLix.playerinfo.PlayerEntry;
import app.core.main.GalvaLix.TextureCallback;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

class ProfileTextureLoader
        implements TextureCallback {
    final PlayerEntry playerEntry;

    ProfileTextureLoader(PlayerEntry playerEntry) {
        this.playerEntry = playerEntry;
    }

    @Override
    public void onTextureLoaded(Type type,
                                ResourceLocation location, MinecraftProfileTexture texture) {
        // Texture types other than SKIN and CAPE fall through and are ignored.
        switch (type) {
        case SKIN:
            PlayerEntry.addTexture(playerEntry, location);
            PlayerEntry.setMetadata(playerEntry,
                    texture.getMetadata(StringDecoder.decrypt("", -1717060826)));
            // If the entry still reports no texture after the skin location was added, the
            // metadata just set is replaced by a fixed fallback value.
            if (PlayerEntry.getTexture(playerEntry) == null)
                PlayerEntry.setMetadata(playerEntry, StringDecoder.decrypt("", 1951595460));
            break;
        case CAPE:
            PlayerEntry.addListener(playerEntry, location);
            break;

        }
    }

}
