// Stand-in for the game's dimension (world provider) base.
package GalvaLix;

public class Dimension2 {
}
