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
        // Always null here; the game gives the entry's profile.
        return null;
    }

    // The skin to draw: the player's own, or the default one.
    public ResourceLocation getSkin() {
        // The game's fallback picks one of two default skins by the player's id.
        return skin != null ? skin : GalvaLix.skin.Placeholder.getDefault();
    }

    // The name the server lists the player under, if it sets one; the player's team; the ping; the game mode.
    private app.client.core.GalvaLix.TextComponent displayName;
    public int responseTime;

    public app.client.core.GalvaLix.TextComponent getDisplayName() {
        return displayName;
    }

    public GalvaLix.ToggleSetting getTeam() {
        return GalvaLix.Minecraft.world.getNodeIndex().getAliasGroup(getProfile().getName());
    }

    public int getPing() {
        return responseTime;
    }

    public GalvaLix.ConstantsHolderB getGameType() {
        return null;
    }

    // What the player list keeps of the hearts it showed: the last value, the value shown, when it changed, until when
    // it blinks, and which showing of the list saw it.
    private int lastHealth, displayHealth;
    private long lastHealthTime, healthBlinkTime, renderVisibilityId;

    public int getLatency() {
        return lastHealth;
    }

    public void setLatency(int value) {
        lastHealth = value;
    }

    public int getLatencyOffset() {
        return displayHealth;
    }

    public void setTimestamp(int value) {
        displayHealth = value;
    }

    public long getLastUpdate() {
        return lastHealthTime;
    }

    public void setLastUpdate(long time) {
        lastHealthTime = time;
    }

    public long getFlags() {
        return healthBlinkTime;
    }

    public void setFlags(long time) {
        healthBlinkTime = time;
    }

    public long getCallback() {
        return renderVisibilityId;
    }

    public void setCallback(long id) {
        renderVisibilityId = id;
    }
}
