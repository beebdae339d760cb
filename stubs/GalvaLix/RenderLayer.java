// Stand-in for the game's block render layers under the name the liquid block names them by: see BlockState2.
package GalvaLix;

public class RenderLayer {
    public static final BlockState2 SOLID = BlockState2.SOLID, TRANSLUCENT = BlockState2.TRANSLUCENT;
}
