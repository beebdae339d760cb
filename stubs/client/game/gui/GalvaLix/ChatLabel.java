// Stand-in for the game's customised-world preset: its name, icon and settings.
package client.game.gui.GalvaLix;

import GalvaLix.ResourceLocation;

public class ChatLabel {
    public final String name;
    public final ResourceLocation icon;
    public final ClientState settings;

    public ChatLabel(String name, ResourceLocation icon, ClientState settings) {
        this.name = name;
        this.icon = icon;
        this.settings = settings;
    }
}
