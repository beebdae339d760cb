// Stand-in for the game's statistic of one item (crafted, used, mined or broken).
package GalvaLix;

public class RankedItem extends Key {
    private final Item item;

    public RankedItem(String id, Item item) {
        super(id, new TextNode(id));
        this.item = item;
    }

    public Item getIndex() {
        return item;
    }

    public Item random() {
        return item;
    }
}
