// Stand-in for the game's order of the spectator's player list: by name.
package GalvaLix;

import java.util.Comparator;

public class IdComparator implements Comparator<RemotePlayer> {
    @Override
    public int compare(RemotePlayer a, RemotePlayer b) {
        return a.getName().getName().compareTo(b.getName().getName());
    }
}
