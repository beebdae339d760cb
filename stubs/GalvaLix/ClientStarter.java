// Stand-in for the game's statistics list (the host, not rebuilt): a use statistic per item id.
package GalvaLix;

public class ClientStarter {
    // The statistic registered under an id, or null.
    public static Key fromId(String id) {
        return (Key) GalvaLix.stats.EntryRegistry.byName.get(id);
    }

    public static Key find(String id) {
        return fromId(id);
    }

    public static final Object[] ITEMS = new Object[32000];
    public static final Object[] items = ITEMS, stats = ITEMS, ENTRIES = ITEMS, COOLDOWNS = ITEMS;
    public static final Object HIT_SOUND = new Object();

    // The statistics of killing a spawn-egg's entity and of being killed by it, made when its egg is.
    public static Key register(NamedValue2 egg) {
        return new Key("", new TextNode(""));
    }

    public static Key lookup(NamedValue2 egg) {
        return new Key("", new TextNode(""));
    }

    // Each item's statistics, made at start: crafted and used by item id, and mined for the items that place a block;
    // the use and mine statistics also in lists.
    public static final Key[] zeroTypeKeys = new Key[32000], oneTypeKeys = new Key[32000], twoTypeKeys = new Key[32000];
    public static final java.util.List<RankedItem> useStats = new java.util.ArrayList<>(), mineStats = new java.util.ArrayList<>();

    static void initItemStats() {
        for (Object entry : EntityRenderer.EMPTY_TEXT) {
            if (!(entry instanceof Item)) {
                continue;
            }
            Item item = (Item) entry;
            int id = Item.toIndex(item);
            zeroTypeKeys[id] = new RankedItem("stat.craftItem." + id, item).register();
            RankedItem use = new RankedItem("stat.useItem." + id, item);
            oneTypeKeys[id] = use.register();
            useStats.add(use);
            if (item instanceof BlockItem) {
                RankedItem mine = new RankedItem("stat.mineBlock." + id, item);
                twoTypeKeys[id] = mine.register();
                mineStats.add(mine);
            }
        }
    }
}
