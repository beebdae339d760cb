// Stand-in for the game's creative tabs under the name the pumpkin uses: its tab of building blocks.
package GalvaLix;

public class Blocks3 {
    public static final IndexedRegistryEntry primaryValue = IndexedRegistryEntry.ENTRY_0;
}
