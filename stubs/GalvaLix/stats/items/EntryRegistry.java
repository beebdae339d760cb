// Stand-in for the game's statistics list under the name the statistics list of items reads it by: the use statistics of
// the items, and the craft and break statistics by item id (see ClientStarter).
package GalvaLix.stats.items;

import GalvaLix.ClientStarter;
import GalvaLix.Key;

import java.util.List;

public class EntryRegistry {
    public static final List entries = ClientStarter.useStats;
    public static final Key[] primaryItems = ClientStarter.zeroTypeKeys, secondaryItems = new Key[32000];
}
