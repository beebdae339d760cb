// Stand-in for the game's packet under the name the server's chunk watcher sends them by (GalvaLix.DataWatcher is the
// entity data watcher).
package GalvaLix.net;

import GalvaLix.Packet;

public interface DataWatcher extends Packet {
}
