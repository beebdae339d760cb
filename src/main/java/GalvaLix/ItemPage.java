/*
 * Wraps one page of entries together with its page index.
 */
package GalvaLix;

import com.google.common.base.Objects;

import java.util.List;

public class ItemPage {
    private final Visitable2 owner;
    private final List items;
    private final int pageIndex;

    public ItemPage(Visitable2 owner, List items, int page) {
        this.owner = owner;
        this.items = items;
        pageIndex = page;
    }

    /**
     * Returns Canvas2.EMPTY_TEXT when the index is negative or at least items.size(), and also
     * when the stored element is null.
     */
    public EntryCollection getItem(int index) {
        return index >= 0 && index < items.size() ? (EntryCollection) Objects.firstNonNull((EntryCollection) items.get(index), Canvas2.EMPTY_TEXT) : Canvas2.EMPTY_TEXT;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
