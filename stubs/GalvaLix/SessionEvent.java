// Stand-in for the game's client-brand lookup: the brand this client reports.
package GalvaLix;

public class SessionEvent {
    public static String getKey() {
        return "vanilla";
    }
}
