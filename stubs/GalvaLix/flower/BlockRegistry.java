// Stand-in for the game's flower colour under the name a name function gives it (GalvaLix.BlockRegistry is the facing plane).
package GalvaLix.flower;

import GalvaLix.Block2;

public class BlockRegistry {
    public static final Block2.Kind DEFAULT = Block2.Kind.FIRST;
}
