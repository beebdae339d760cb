// Stand-in for one of the game's blocks, for the state property that the block model shapes name it by.
package GalvaLix;

public class HandleAE {
    public static final Property2 key = PropertyBool.create(null);
}
