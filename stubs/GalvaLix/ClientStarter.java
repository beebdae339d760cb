// Stand-in for the game's statistics list (the host, not rebuilt): a use statistic per item id.
package GalvaLix;

public class ClientStarter {
    public static final Object[] ITEMS = new Object[32000];
    public static final Object[] items = ITEMS, stats = ITEMS, ENTRIES = ITEMS;
    public static final Object HIT_SOUND = new Object();
}
