// Stand-in for the game's spectator menu: the category shown, its page of nine slots (seven items, then the page
// arrows or the close item), and the items choose through it: a category opens, an arrow turns the page.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class Canvas2 implements Visitable2 {
    public static final EntryCollection EMPTY_TEXT = new NoOpNamePanel();
    private RegistryProvider category;
    private int page;
    private boolean closed;

    public Canvas2(RegistryProvider root) {
        category = root;
    }

    public ItemPage getPage() {
        List all = category.getModules();
        List<EntryCollection> slots = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int index = page * 7 + i;
            slots.add(index < all.size() ? (EntryCollection) all.get(index) : null);
        }
        slots.add(page > 0 ? new SpriteIcon(-1, true) : EMPTY_TEXT);
        slots.add((page + 1) * 7 < all.size() ? new SpriteIcon(1, true) : new IconRenderer());
        return new ItemPage(this, slots, page);
    }

    public RegistryProvider getCategory() {
        return category;
    }

    // The item in a slot chosen: if it is enabled it acts.
    public void select(int slot) {
        EntryCollection item = getPage().getItem(slot);
        if (item.isSelected()) {
            item.accept(this);
        }
    }

    public void visit(RegistryProvider category) {
        this.category = category;
        page = 0;
    }

    public void add(RegistryProvider category) {
        visit(category);
    }

    public static void drawIcon(Canvas2 menu, int direction) {
        menu.page += direction;
    }

    public void flush() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
