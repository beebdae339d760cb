// Stand-in for the game's bootstrap (the host, not rebuilt): run once before blocks and items are looked up.
package GalvaLix;

public class ClientBootstrap {
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void register() {
        ready = true;
    }
}
