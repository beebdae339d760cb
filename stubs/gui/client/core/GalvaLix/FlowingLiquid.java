// Stand-in for the game's flowing liquid block (water, lava) on the first commit's liquid base.
package gui.client.core.GalvaLix;

import GalvaLix.Material4;

public class FlowingLiquid extends DataKeys {
    public FlowingLiquid(Material4 material) {
        super(material);
    }
}
