// Stand-in for the game's block entity under the name most block entities extend; every block entity is one (its members are in TileEntity).
package GalvaLix;

public class AnimationBase extends TileEntity {
}
