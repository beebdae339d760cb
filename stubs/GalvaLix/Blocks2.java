// Stand-in for the game's table of block constants under a second name.
package GalvaLix;

public class Blocks2 {
    public static final StandingSignBlock STANDING_SIGN = new StandingSignBlock();
    public static final WallSignBlock WALL_SIGN = new WallSignBlock();

    public static final Block instance = new Block(Material4.ROCK), values = new Block(Material4.ROCK);
    public static final client.core.block.GalvaLix.CreatureAI POWERED_COMPARATOR = new client.core.block.GalvaLix.CreatureAI(true), UNPOWERED_COMPARATOR = new client.core.block.GalvaLix.CreatureAI(false);
    public static final Block block0 = new Block(Material4.ROCK);
    public static final Block block1 = new Block(Material4.ROCK);
    public static final Block block2 = new Block(Material4.ROCK);
    public static final Block block3 = new Block(Material4.ROCK);
    public static final Block block4 = new Block(Material4.ROCK);
    public static final Block block5 = new Block(Material4.ROCK);
    public static final Block block6 = new Block(Material4.ROCK);
    public static final Block block7 = new Block(Material4.ROCK);
    public static final Block block8 = new Block(Material4.ROCK);
    public static final Block block9 = new Block(Material4.ROCK);
    public static final Block block10 = new Block(Material4.ROCK);
    public static final Block block11 = new Block(Material4.ROCK);
    public static final Block block12 = new Block(Material4.ROCK);
    public static final Block block13 = new Block(Material4.ROCK);
    public static final Block block14 = new Block(Material4.ROCK);
    public static final Block block15 = new Block(Material4.ROCK);
    public static final Block block16 = new Block(Material4.ROCK);
    public static final Block block17 = new Block(Material4.ROCK);
    public static final Block block18 = new Block(Material4.ROCK);
    public static final Block block19 = new Block(Material4.ROCK);
    public static final Block block20 = new Block(Material4.ROCK);
    public static final Block constant14 = new Block(Material4.ROCK);
    public static final Block constant18 = new Block(Material4.ROCK);
    public static final Block constant43 = new Block(Material4.ROCK);
    public static final Block constant63 = new Block(Material4.ROCK);
    public static final Block octonaryValue = new Block(Material4.ROCK);
    public static final Block AIR = ConstantHolder.air;
    // The block that launches what a piston pushes into it.
    public static final Block LAUNCH_BLOCK = new Block(Material4.ROCK);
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
