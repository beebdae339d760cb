// Stand-in for the game's table of block constants (the scrambled code names its fields in its own ways).
package GalvaLix;

public class ConstantHolder {
    public static final Block air = new Block(Material4.AIR);
    public static final Block guard = air;
    public static final Block placement = new Block(Material4.ROCK);
    public static final Block primaryValue = new Block(Material4.ROCK);
    public static final Block secondaryValue = new Block(Material4.ROCK);
    public static final Block typedValue = new Block(Material4.ROCK);
    public static final Block fillHolder = new Block(Material4.ROCK);
    public static final Block topHolder = new Block(Material4.ROCK);
    public static final Block replacer = new Block(Material4.ROCK);
    public static final Block featureBlock = new Block(Material4.ROCK);
    public static final Block gain = new Block(Material4.ROCK);
    public static final Block decayRate = new Block(Material4.ROCK);
    public static final Block quickBreakBlock = new Block(Material4.ROCK);
    public static final Block harvestableBlock = new Block(Material4.ROCK);
    public static final Block harvestOnlyBlock = new Block(Material4.ROCK);
    public static final Block spawnOffset = new Block(Material4.ROCK);
}
