// Stand-in for the game's still liquid block (water, lava) on the first commit's liquid base.
package gui.client.core.GalvaLix;

import GalvaLix.Material4;

public class StillLiquid extends DataKeys {
    public StillLiquid(Material4 material) {
        super(material);
    }
}
