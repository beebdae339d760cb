// Stand-in for the game's stronghold doorway kinds: an opening, a wooden door, grates, an iron door.
package GalvaLix;

public enum BlockPalette {
    STONE,
    PLANKS,
    COBBLE,
    BRICK;

    public static final BlockPalette defaultPalette = STONE;
    public static final BlockPalette floor = COBBLE;
}
