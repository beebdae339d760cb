// Stand-in for the game's nether dimension.
package GalvaLix;

public class ProfileRequest extends Dimension2 {
}
