// Stand-in for the game's spectator category of teams (GalvaLix.RenderContext is the client's draw helper): one item per
// scoreboard team; as an item of the root category it opens itself.
package GalvaLix.spectator;

import GalvaLix.*;
import app.core.data.GalvaLix.CommandTable;

import java.util.ArrayList;
import java.util.List;

public class RenderContext implements IconRenderable, RegistryProvider {
    private final List items = new ArrayList();

    public RenderContext() {
        CommandTable scoreboard = Minecraft.world.getNodeIndex();
        for (Object name : scoreboard.getGroupNames()) {
            items.add(new NameListPanel(this, scoreboard.getGroup((String) name)));
        }
    }

    @Override
    public List getModules() {
        return items;
    }

    @Override
    public NodeBuilder createBuilder() {
        return new TextNode(TextUtil.translate(""));
    }

    @Override
    public void accept(Canvas2 menu) {
        menu.visit(this);
    }

    @Override
    public Component createFooter() {
        return new TextNode(TextUtil.translate(""));
    }

    @Override
    public void render(float brightness, int alpha) {
        Textures.getTextureManager().bindTexture(Textures.ICON_ATLAS);
        Drawer.drawAtlasRegion(0, 0, 16.0F, 0.0F, 16, 16, 256.0F, 256.0F);
    }

    // Enabled while some team has a member to teleport to.
    @Override
    public boolean hasModules() {
        for (Object item : items) {
            if (((EntryCollection) item).isSelected()) {
                return true;
            }
        }
        return false;
    }
}
