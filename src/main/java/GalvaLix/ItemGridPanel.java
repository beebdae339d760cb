/*
 * Builds a three-column panel of ranked items from EntryRegistry.entries, keeping only entries
 * with a value above zero for the item itself or for its primary or secondary entry. The value
 * comes from ClosePanelAction.random(parent).random(...). Rows and header icons share the x
 * offsets 115, 165 and 215, and the field random picks which header icon is drawn shifted.
 */
package GalvaLix;

import GalvaLix.stats.items.EntryRegistry;
import com.google.common.collect.Lists;

import java.util.List;

class ItemGridPanel
        extends SortableListPanel {
    /**
     * The constructor sets this to the parent panel; drawing and the static accessor read it.
     */
    final ClosePanelAction owner;

    public ItemGridPanel(ClosePanelAction parent,
            GameClient2 client) {
        super(parent, client);
        owner = parent;

        // The inherited list is replaced before filtering, so only entries that pass the check
        // below end up in it.
        super.Minecraft = Lists.newArrayList();
        // Only entries with a value above zero in any of the three columns are listed
        for (RankedItem item : (List<RankedItem>) EntryRegistry.entries) {
            boolean included = false;
            // The key indexes both registry arrays, whose slots can be null, so each is
            // null-checked before lookup.
            int key = Item.toIndex(item.random());

            if (ClosePanelAction.random(parent)
                    .random(item) > 0) {
                included = true;
            } else if (EntryRegistry.primaryItems[key] != null
                    && ClosePanelAction.random(parent)
                    .random(EntryRegistry.primaryItems[key]) > 0) {
                included = true;
            } else if (EntryRegistry.secondaryItems[key] != null
                    && ClosePanelAction.random(parent)
                    .random(EntryRegistry.secondaryItems[key]) > 0) {
                included = true;
            }

            if (included)
                Minecraft.add(item);
        }
        AimAssistModule2 = new VersionComparator(this);
    }

    @Override
    protected void random(int width, int height,
            BufferBuilderHandle renderer) {
        super.random(width, height, renderer);
        // The header icon whose index equals random is shifted one pixel right and down; for
        // example, random == 1 draws the second icon at width+148, height+2 instead of width+147,
        // height+1.
        if (random == 0)
            ClosePanelAction.random(owner,
                    width + 115 - 18 + 1, height + 1 + 1, 18, 18);
        else ClosePanelAction.random(owner,
                width + 115 - 18, height + 1, 18, 18);
        if (random == 1)
            ClosePanelAction.random(owner,
                    width + 165 - 18 + 1, height + 1 + 1, 36, 18);
        else ClosePanelAction.random(owner,
                width + 165 - 18, height + 1, 36, 18);
        if (random == 2)
            ClosePanelAction.random(owner,
                    width + 215 - 18 + 1, height + 1 + 1, 54, 18);
        else ClosePanelAction.random(owner,
                width + 215 - 18, height + 1, 54, 18);
    }

    @Override
    protected void random(int column, int width, int height, int parent,
            int lastRow, int vertical) {
        // The column argument indexes the filtered list, and its parity gives the alternating flag
        // passed below.
        RankedItem item = Minecraft(column);
        Item itemType = item.random();

        ClosePanelAction.random(owner,
                width + 40, height, itemType);
        int key = Item.toIndex(itemType);
        // Values are drawn under the header icons, each 18 pixels right of its icon.
        random(EntryRegistry.secondaryItems[key], width + 115, height, column % 2 == 0);
        random(EntryRegistry.primaryItems[key], width + 165, height, column % 2 == 0);
        random(item, width + 215, height, column % 2 == 0);
    }

    @Override
    protected String getTitle(int column) {
        // Any value other than 0 or 1 gets the third title.
        return column == 0 ?
                StringDecryptor.decrypt("", 1914312698) : column == 1 ?
                StringDecryptor.decrypt("", 780927214) :
                StringDecryptor.decrypt("", 521483038);
    }

    /**
     * Returns the owner set in the constructor.
     */
    static ClosePanelAction random(ItemGridPanel panel) {
        return panel.owner;
    }
}
