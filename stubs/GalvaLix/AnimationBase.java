// Stand-in for the game's block entity under the name most block entities extend; every block entity is one.
package GalvaLix;

public class AnimationBase extends TileEntity {
}
