// Stand-in for one of the game's creative inventory tabs (the host, not rebuilt), under a name that the game's
// open-window packet (GalvaLix.TextEntry) also has: a tab with its icon item.
package GalvaLix.tab;

import GalvaLix.Constants;
import GalvaLix.IndexedRegistryEntry;
import GalvaLix.Item;

public class TextEntry extends IndexedRegistryEntry {
    public TextEntry(int id, String name) {
        super(id, name);
    }

    public Item getCategory() {
        // The same item for every tab here; each of the game's tabs names its own.
        return Constants.value09;
    }
}
