// Stand-in for the game's block constants under the name the liquid block reads them by (GalvaLix.Blocks is a block material).
// The liquid block takes Material4.AIR for water's material and Material4.WATER for lava's.
package gui.client.core.GalvaLix;

import GalvaLix.Block;
import GalvaLix.Material4;

public class Blocks {
    public static final Block OBSIDIAN = new Block(Material4.ROCK), COBBLESTONE = new Block(Material4.ROCK);
    public static final FlowingLiquid FLOWING_WATER = new FlowingLiquid(Material4.AIR), FLOWING_LAVA = new FlowingLiquid(Material4.WATER);
    public static final StillLiquid WATER = new StillLiquid(Material4.AIR), LAVA = new StillLiquid(Material4.WATER);
}
