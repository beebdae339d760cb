// Stand-in for the game's end dimension.
package GalvaLix;

public class CacheRequest extends Dimension2 {
}
