// Stand-in for the game's block material under the name some blocks use; it declares block and item constants of its own.
package GalvaLix;

public class Blocks extends Material4 {
    // Air, under the name the dragon reads the material by.
    public static final Material4 air = AIR;
    public static final Block STONE = new Block(Material4.ROCK), LOG = new Block(Material4.WOOD), LOG2 = new Block(Material4.WOOD);
    public static final Block EXCLUDED_1 = new Block(Material4.ROCK);
    public static final Block EXCLUDED_2 = new Block(Material4.ROCK);
    public static final Block EXCLUDED_3 = new Block(Material4.ROCK);
    public static final Block GROUND = new Block(Material4.ROCK);
    public static final Block TARGET = new Block(Material4.ROCK);
    public static final Block ANCHOR = new Block(Material4.WATER);
    public static final Block GRASS_BLOCK = new Block(Material4.ROCK);
    public static final Item value32 = new Item();
    // The paper, filled map and empty map items, as the map-extending recipe names them.
    public static final Item BORDER_ITEM = new Item(), RESULT_ITEM = new Item();
    public static final mod.client.core.GalvaLix.ValueToken CENTER_ITEM = new mod.client.core.GalvaLix.ValueToken();
    public static final Item ITEM = new Item(), DROPPED_ITEM = new Item();
    public static final Item WRITABLE_BOOK = new BookItem(true), SIGNED_BOOK = new BookItem(false);

    public Blocks(HitboxOwner color) {
        super(color);
    }

    public boolean isVisible() {
        return false;
    }

    public boolean isBlocking() {
        return false;
    }

    protected Blocks initialize() {
        return this;
    }
    public static final Material4 SKULL_MATERIAL = decoration;
}
