// Stand-in for the game's block entity under the name the server's chunk watcher sends it by: the packet that
// describes it to the players (the block entities here describe themselves in none).
package GalvaLix;

import GalvaLix.net.DataWatcher;

public interface BlockEntity {
    default DataWatcher dataWatcher() {
        return null;
    }
}
