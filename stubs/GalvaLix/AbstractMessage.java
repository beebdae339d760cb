// Stand-in for the game's chat component base under another name (see AbstractPair).
package GalvaLix;

public abstract class AbstractMessage extends AbstractPair {
}
