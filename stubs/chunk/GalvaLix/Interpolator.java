// Stand-in for the game's compiled render chunk under the name the chunk-compile code gives it.
package chunk.GalvaLix;

public class Interpolator {
}
