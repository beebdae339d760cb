// Stand-in for the game's potion item (the host, not rebuilt): the status effects a potion's metadata gives, worked out
// once per metadata.
package GalvaLix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PotionItem extends Item {
    private final Map<Integer, List> effects = new HashMap<>();

    public List getVariantList(int meta) {
        return effects.computeIfAbsent(meta, m -> BitFlags.buildEntries(m, false));
    }
}
