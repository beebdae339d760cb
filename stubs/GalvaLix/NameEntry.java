// Stand-in for the game's spectator item for one player: chosen, it asks the server to move the spectator to that player.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class NameEntry implements EntryCollection {
    private final GameProfile profile;

    public NameEntry(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public void accept(Canvas2 menu) {
        Minecraft.thePlayer.sendQueue.addToSendQueue(new UuidHolder(profile.getId()));
    }

    @Override
    public Component createFooter() {
        return new TextNode(profile.getName());
    }

    @Override
    public boolean hasModules() {
        return true;
    }
}
