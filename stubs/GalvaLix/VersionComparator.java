// Stand-in for the game's order of the statistics list of items: by the sorted column's count (broken, crafted, used),
// items without that statistic last, then by item id.
package GalvaLix;

import GalvaLix.stats.items.EntryRegistry;

import java.util.Comparator;

public class VersionComparator implements Comparator {
    private final SortableListPanel list;

    public VersionComparator(SortableListPanel list) {
        this.list = list;
    }

    @Override
    public int compare(Object o1, Object o2) {
        RankedItem a = (RankedItem) o1, b = (RankedItem) o2;
        int id1 = Item.toIndex(a.random()), id2 = Item.toIndex(b.random());
        Key key1 = list.type == 0 ? EntryRegistry.secondaryItems[id1] : list.type == 1 ? EntryRegistry.primaryItems[id1] : list.type == 2 ? a : null;
        Key key2 = list.type == 0 ? EntryRegistry.secondaryItems[id2] : list.type == 1 ? EntryRegistry.primaryItems[id2] : list.type == 2 ? b : null;
        if (key1 != null || key2 != null) {
            if (key1 == null) {
                return 1;
            }
            if (key2 == null) {
                return -1;
            }
            SettingsListenerBase stats = ClosePanelAction.random(list.screen);
            int count1 = stats.countOf(key1), count2 = stats.countOf(key2);
            if (count1 != count2) {
                return (count1 - count2) * list.priority;
            }
        }
        return id1 - id2;
    }
}
