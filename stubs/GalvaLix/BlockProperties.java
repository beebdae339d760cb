// Stand-in for the game's block properties under the name the street lamp turns its torches by: the facing property.
package GalvaLix;

public class BlockProperties {
    public static final EntryType<Direction2> spawnOffset = LiquidBlock.spawnOffset;
}
