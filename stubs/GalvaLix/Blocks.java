// Stand-in for the game's block material under the name some blocks use, holding material and block constants.
package GalvaLix;

public class Blocks extends Material4 {
    public static final Block GROUND = new Block(Material4.ROCK);
    public static final Block TARGET = new Block(Material4.ROCK);
    public static final Block ANCHOR = new Block(Material4.WATER);
    public static final Block AIR = ConstantHolder.air, WATER = new Block(Material4.WATER), LAVA = new Block(Material4.WATER);

    public Blocks(boolean solid, boolean liquid, boolean replaceable) {
        super(solid, liquid, replaceable);
    }
}
