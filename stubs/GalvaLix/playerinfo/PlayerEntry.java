// Stand-in for the game's entry of a player in the player list: the player's skin, its model type and cape.
package GalvaLix.playerinfo;

import GalvaLix.ResourceLocation;

public class PlayerEntry {

    private ResourceLocation skin;
    private ResourceLocation cape;
    private String skinType;

    public static void addTexture(PlayerEntry entry, ResourceLocation skin) {
        entry.skin = skin;
    }

    public static ResourceLocation getTexture(PlayerEntry entry) {
        return entry.skin;
    }

    public static void setMetadata(PlayerEntry entry, String skinType) {
        entry.skinType = skinType;
    }

    public static void addListener(PlayerEntry entry, ResourceLocation cape) {
        entry.cape = cape;
    }

    // The listed player's profile; the list entry (GalvaLix.RemotePlayer) holds it.
    public com.mojang.authlib.GameProfile getProfile() {
        return null;
    }
}
