// Stand-in for one of the game's blocks, for the state property that the block model shapes name it by.
package GalvaLix;

public class HandleAA {
    public static final Property2 property = PropertyBool.create(null);
}
