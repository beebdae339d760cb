// Stand-in for the game's block-property constants under another name: the kind of flower a name function reads.
package GalvaLix;

public class BlockRegistry {
    public static final Block2.Kind DEFAULT = Block2.Kind.FIRST;
}
