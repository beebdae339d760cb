// Stand-in for the game's statistics list of blocks: each block mined, crafted or used, sorted by those counts.
package GalvaLix;

import java.util.ArrayList;

public class RankedList extends SortableListPanel {
    public RankedList(ClosePanelAction screen, GameClient2 mc) {
        super(screen, mc);
        Minecraft = new ArrayList();
        SettingsListenerBase stats = ClosePanelAction.random(screen);
        for (RankedItem stat : ClientStarter.mineStats) {
            int id = Item.toIndex(stat.getIndex());
            if (stats.countOf(stat) > 0 || has(stats, ClientStarter.zeroTypeKeys[id]) || has(stats, ClientStarter.oneTypeKeys[id])) {
                Minecraft.add(stat);
            }
        }
        AimAssistModule2 = new RankComparator(this);
    }

    private static boolean has(SettingsListenerBase stats, Key stat) {
        return stat != null && stats.countOf(stat) > 0;
    }

    public static ClosePanelAction table(RankedList list) {
        return list.screen;
    }

    @Override
    protected void random(int index, int x, int y, int height, int mouseX, int mouseY) {
        RankedItem stat = Minecraft(index);
        int id = Item.toIndex(stat.getIndex());
        ClosePanelAction.random(screen, x + 40, y, stat.getIndex());
        random(ClientStarter.zeroTypeKeys[id], x + 115, y, index % 2 == 0);
        random(ClientStarter.oneTypeKeys[id], x + 165, y, index % 2 == 0);
        random(stat, x + 215, y, index % 2 == 0);
    }

    @Override
    protected String getTitle(int column) {
        return TextUtil.translate("");
    }
}
