// Stand-in for the game's table of block constants under a second name.
package GalvaLix;

public class Blocks2 {
    public static final Block AIR = ConstantHolder.air;
    public static final Block guard = ConstantHolder.air;
    public static final Block barrier = ConstantHolder.constant46;
    public static final Block primaryValue = new Block(Material4.ROCK);
    public static final Block secondaryValue = new Block(Material4.ROCK);
    public static final Block typedValue = new Block(Material4.ROCK);
    public static final Block requiredBlock = new Block(Material4.ROCK);
    public static final Block placedBlock = new Block(Material4.ROCK);
    public static final Block iconBlock = new Block(Material4.ROCK);
    public static final Block random = new Block(Material4.WATER);
    public static final Block tertiaryValue = new Block(Material4.ROCK);
    public static final Block quinaryValue = new Block(Material4.ROCK);
    public static final Block releaseTime = new Block(Material4.ROCK);
    public static final Block otherVariant = new Block(Material4.ROCK);
}
