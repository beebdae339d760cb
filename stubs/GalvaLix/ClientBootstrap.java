// Stand-in for the game's bootstrap (the host, not rebuilt): run once at start, before items are looked up; registers them.
package GalvaLix;

public class ClientBootstrap {
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void register() {
        if (!ready) {
            ready = true;
            EntityRenderer.registerItems();
        }
    }
}
