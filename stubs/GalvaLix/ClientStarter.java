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
}
