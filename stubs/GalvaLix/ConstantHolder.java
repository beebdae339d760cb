// Stand-in for the game's table of block constants (the scrambled code names its fields in its own ways).
package GalvaLix;

public class ConstantHolder {
    public static final BannerBlock targetConstant = new BannerBlock(), sideConstant = new BannerBlock.Wall();
    // The carrot crop, under the two names the rabbit reads it by.
    public static final Block constant9 = new Block(Material4.decoration), value27 = constant9;
    // The fire an igniter sets and the explosive it primes.
    public static final Block AIR = new Block(Material4.decoration);
    public static final ReachModule2 BARRIER = new ReachModule2();

    // The bed, whose sleeper the render manager turns to face the bed's way.
    public static final Block constant40 = new Block(Material4.WOOD);
    public static final Block mycelium = new Block(Material4.ROCK);
    // The second of the two blocks a cactus may stand on (secondIndexValue is the first).
    public static final Block thirdIndexValue = new Block(Material4.ROCK);
    // The blocks the dye recipes name: wool, stained and hardened clay, stained glass and panes, glass, flowers, carpet.
    public static final Block planks = new Block(Material4.WOOD), stainedClay = new Block(Material4.ROCK), hardenedClay = new Block(Material4.ROCK),
            stainedGlass = new Block(Material4.ROCK), ironIngot = new Block(Material4.ROCK), stainedGlassPane = new Block(Material4.ROCK),
            yellowFlower = new Block(Material4.decoration), redFlower = new Block(Material4.decoration), doublePlant = new ArrayHandle(),
            carpet = new Block(Material4.decoration);

    public static final Block BLOCK_ONE = new Block(Material4.ROCK), BLOCK_TWO = new Block(Material4.ROCK);
    public static final Block constant30 = new Block(Material4.ROCK), stateIndex = new Block(Material4.WOOD);

    public static final Block rules = new Block(Material4.decoration);

    public static final Block senaryValue = new Block(Material4.ROCK);
    public static final Block septenaryValue = new Block(Material4.ROCK);
    public static final Block octonaryValue = new Block(Material4.ROCK);
    public static final Block nonaryValue = new Block(Material4.ROCK);
    public static final Block denaryValue = new Block(Material4.ROCK);
    public static final Block eleventhValue = new Block(Material4.ROCK);
    public static final Block twelfthValue = new Block(Material4.ROCK);
    public static final Block air = new Block(Material4.AIR);
    /**
     * Lava here is a plain block of the water material, unlike the game's lava, which is a liquid
     * of its own lava material.
     */
    public static final Block water = new LiquidBlock(Material4.WATER), lava = new Block(Material4.WATER);
    // The blocks the dragon does not break or builds its exit portal of: obsidian, water, end stone, bedrock, torches,
    // the portal and the egg.
    public static final Block OBSIDIAN = new Block(Material4.ROCK), WATER = water, END_STONE = new Block(Material4.ROCK), STONE = new Block(Material4.ROCK),
            TORCH = new TorchBlock(), PORTAL_BLOCK = new Block(Material4.decoration), TOP_BLOCK = new Block(Material4.decoration);
    public static final Block guard = air;
    public static final Block firstIndexValue = water, firstLongValue = new Block(Material4.WATER);
    public static final Block constant46 = new Block(Material4.ROCK);
    public static final Block placement = new app.client.gui.GalvaLix.FenceBlock();
    public static final Block DEFAULT = placement;
    public static final SlotHandle placer = new SlotHandle();
    public static final Block defaultValue = new WorldGenerator();
    public static final Block edgeType = new GalvaLix.block.Renderer();
    public static final ChestBlock value57 = new ChestBlock();
    public static final Block value51 = new Block(Material4.ROCK);
    public static final Block wallBlock = new Block(Material4.ROCK), accentBlock = new Block(Material4.ROCK), trunk = wallBlock, wood = new Block(Material4.ROCK);
    public static final Block BlockTypes = new Block(Material4.decoration), secondLongValue = new Block(Material4.WATER), plainBlocks = new Block(Material4.ROCK), weightedBlocks = new Block(Material4.ROCK), constant5 = new PortalFrame(), chestBlock = defaultValue;
    public static final Block stoneHolder = new Block(Material4.ROCK), brickHolder = new Block(Material4.ROCK), plankHolder = new Block(Material4.WOOD), woodHolder = new Block(Material4.WOOD), glassHolder = new Block(Material4.ROCK);
    public static final Block FARMLAND = new Block(Material4.ROCK), CARROTS = new Block(Material4.decoration), POTATOES = new Block(Material4.decoration);
    public static final Block PARTICLE_A = new BlockParticleEffect(true);
    public static final Block PARTICLE_B = new BlockParticleEffect(false);
    public static final Block value55 = defaultValue;
    // The mob cage, as the spawner-minecart renderer names it.
    public static final Block tiltedBoxValue = defaultValue;
    public static final Block primaryValue = new Block(Material4.ROCK);
    public static final Block secondaryValue = new DirtBlock();
    public static final Block typedValue = new Block(Material4.ROCK);
    public static final Block fillHolder = new Block(Material4.ROCK);
    public static final Block topHolder = new Block(Material4.ROCK);
    public static final Block replacer = new TrailParticleRenderer();
    public static final Block renderer = replacer;
    public static final CustomChestBlock skullBlock = new CustomChestBlock();
    public static final Block featureBlock = new Block(Material4.ROCK);
    public static final Block gain = new Block(Material4.ROCK);
    public static final Block decayRate = new Block(Material4.ROCK);
    public static final Block quickBreakBlock = new Block(Material4.ROCK);
    public static final Block harvestableBlock = new Block(Material4.ROCK);
    public static final Block harvestOnlyBlock = new Block(Material4.ROCK);
    public static final Block spawnOffset = new Block(Material4.ROCK);
    public static final Block ingredient1 = new Block(Material4.ROCK);
    public static final Block ingredient2 = new Block(Material4.ROCK);
    public static final Block ingredient3 = new Block(Material4.ROCK);
    public static final Block constant18 = new Block(Material4.ROCK);
    public static final Block ingredient5 = new Block(Material4.ROCK);
    public static final Block constant38 = new Block(Material4.ROCK);
    public static final Block constant51 = new Block(Material4.ROCK);
    public static final Block constant48 = new Block(Material4.ROCK);
    public static final Block constant55 = new Block(Material4.ROCK);
    public static final Block brownMushroom = new Block(Material4.ROCK);
    public static final Block redMushroom = new Block(Material4.ROCK);
    public static final Block melonBlock = new Block(Material4.ROCK);
    public static final Block pumpkin = new Block(Material4.ROCK);
    public static final Block tertiaryValue = new Block(Material4.ROCK);
    public static final Block quaternaryValue = new Block(Material4.ROCK);
    public static final Block unlitBlock = new EntityTweak(false);
    public static final Block litBlock = new EntityTweak(true);
    public static final Block placeholder = new Block(Material4.ROCK);
    public static final Block excludedIndex = new Block(Material4.ROCK);
    public static final Block DROP = new Block(Material4.ROCK);
    public static final Block TARGET = new Block(Material4.ROCK);
    public static final Block baseBlock = new Block(Material4.WOOD);
    public static final Block excludedBlock = new Block(Material4.WOOD);
    public static final Block supportBlock = new Block(Material4.WOOD);

    // The blocks the village pieces name: the log and leaves, cobblestone and the stairs the desert swaps for sandstone and
    // its stairs; fence, wool, torch and the three crops.
    public static final Block OAK_LOG = new Block(Material4.WOOD), LEAVES = new Block(Material4.WOOD), TRUNK = new Block(Material4.ROCK),
            BRANCH = new FacingBlock(Material4.WOOD), ROOT = new FacingBlock(Material4.ROCK), DIRECTIONAL_TRUNK = new FacingBlock(Material4.ROCK),
            logs = new Block(Material4.WOOD), topBlock = new Block(Material4.decoration), blockTypes = new FacingBlock(Material4.decoration),
            firstRandomState = CARROTS, secondRandomState = POTATOES, defaultRandomState = new Block(Material4.decoration);
    // The tall grass the double plant's grass and fern give when sheared.
    public static final Block ITEM = new Block(Material4.decoration);
    // The blocks the block model shapes name: those drawn by a renderer of their own, those with a state mapper of their own.
    public static final Block constant15 = new Block(Material4.ROCK), constant29 = new Block(Material4.ROCK), constant31 = new Block(Material4.ROCK), constant4 = new Block(Material4.ROCK), constant59 = new Block(Material4.ROCK), constant62 = new Block(Material4.ROCK);
    public static final Block constantA = new Block(Material4.ROCK), constantAA = new Block(Material4.ROCK), constantAB = new Block(Material4.ROCK), constantAC = new Block(Material4.ROCK), constantAD = new Block(Material4.ROCK), constantAE = new Block(Material4.ROCK);
    public static final Block constantAF = new Block(Material4.ROCK), constantAG = new Block(Material4.ROCK), constantAH = new Block(Material4.ROCK), constantAI = new Block(Material4.ROCK), constantAJ = new Block(Material4.ROCK), constantAK = new Block(Material4.ROCK);
    public static final Block constantAL = new Block(Material4.ROCK), constantAM = new Block(Material4.ROCK), constantAN = new Block(Material4.ROCK), constantAO = new Block(Material4.ROCK), constantAR = new Block(Material4.ROCK), constantAS = new Block(Material4.ROCK);
    public static final Block constantAT = new Block(Material4.ROCK), constantAU = new Block(Material4.ROCK), constantAV = new Block(Material4.ROCK), constantAW = new Block(Material4.ROCK), constantAX = new Block(Material4.ROCK), constantAY = new Block(Material4.ROCK);
    public static final Block constantAZ = new Block(Material4.ROCK), constantB = new Block(Material4.ROCK), constantBA = new Block(Material4.ROCK), constantBB = new Block(Material4.ROCK), constantBC = new Block(Material4.ROCK), constantBD = new Block(Material4.ROCK);
    public static final Block constantBG = new Block(Material4.ROCK), constantBH = new Block(Material4.ROCK), constantBI = new Block(Material4.ROCK), constantBJ = new Block(Material4.ROCK), constantBK = new Block(Material4.ROCK), constantC = new Block(Material4.ROCK);
    public static final Block constantD = new Block(Material4.ROCK), constantE = new Block(Material4.ROCK), constantF = new Block(Material4.ROCK), constantG = new Block(Material4.ROCK), constantH = new Block(Material4.ROCK), constantI = new Block(Material4.ROCK);
    public static final Block constantJ = new Block(Material4.ROCK), constantK = new Block(Material4.ROCK), constantL = new Block(Material4.ROCK), constantM = new Block(Material4.ROCK), constantN = new Block(Material4.ROCK), constantO = new Block(Material4.ROCK);
    public static final Block constantP = new Block(Material4.ROCK), constantQ = new Block(Material4.ROCK), constantR = new Block(Material4.ROCK), constantS = new Block(Material4.ROCK), constantT = new Block(Material4.ROCK), constantU = new Block(Material4.ROCK);
    public static final Block constantV = new Block(Material4.ROCK), constantW = new Block(Material4.ROCK), constantX = new Block(Material4.ROCK), constantY = new Block(Material4.ROCK), constantZ = new Block(Material4.ROCK);
    public static final Block secondIndexValue = new Block(Material4.ROCK);
    public static final GalvaLix.block.GameClient constantAP = new NoOpOption(), constantAQ = new NeverPersistentFeature();
    public static final Block constantBE = new DoubleStoneSlab(), constantBF = new DoubleWoodSlab();

    // The standing sign, as the sign renderer tells it from a wall sign.
    public static final Block fallbackValue = Blocks2.STANDING_SIGN;

    // The item whose breaking the item-break particle shows.
    public static int breakParticleIndex;

    // The golems' bodies: snow and iron blocks.
    public static final Block orderKey = new Block(Material4.DEFAULT), upperKey = new Block(Material4.DEFAULT);

    // The wither's body: soul sand.
    public static final Block blockConstant = new Block(Material4.DEFAULT);
}
