/*
 * Orders RankedItem objects for one RankedList. Each item's index picks a Key from one of three
 * ClientStarter tables, chosen by the list's type. Items that have a key come before items that
 * have none. Two keyed items are ordered by their position in the list's rank table, and all
 * remaining ties fall back to index order.
 */
package GalvaLix;

import java.util.Comparator;

class RankComparator implements Comparator {

    final RankedList source;

    RankComparator(RankedList rank) {
        source = rank;
    }

    public int compareItems(RankedItem a, RankedItem b) {
        int index1 = Item.toIndex(a.getIndex());
        int index2 = Item.toIndex(b.getIndex());
        Key key1 = null, key2 = null;
        // A type other than 0, 1 or 2 leaves both keys null, so such a list is ordered by index
        // alone.
        if (source.type == 0) {
            key1 = ClientStarter.zeroTypeKeys[index1];
            key2 = ClientStarter.zeroTypeKeys[index2];
        } else if (source.type == 1) {
            key1 = ClientStarter.oneTypeKeys[index1];
            key2 = ClientStarter.oneTypeKeys[index2];
        } else if (source.type == 2) {
            key1 = ClientStarter.twoTypeKeys[index1];
            key2 = ClientStarter.twoTypeKeys[index2];
        }
        // Items without a key sort after those with one
        if (key1 != null || key2 != null) {
            if (key1 == null) {
                return 1;
            }
            if (key2 == null) {
                return -1;
            }
            int ord1 = ClosePanelAction.rankOf(RankedList.table(source)).position(key1);
            int ord2 = ClosePanelAction.rankOf(RankedList.table(source)).position(key2);
            if (ord1 != ord2) {
                // priority scales the difference and can flip it: positions 3 and 5 with priority
                // -1 give (3-5)*-1 = 2, so b sorts first.
                return (ord1 - ord2) * source.priority;
            }
        }
        // Pairs with equal rank or no keys compare by index: indexes 7 and 4 give 3, so b sorts
        // first.
        return index1 - index2;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((RankedItem) o1, (RankedItem) o2);
    }
}
