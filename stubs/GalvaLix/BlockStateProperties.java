// Stand-in for the game's end-portal-frame property under the name the portal room sets it by: whether an eye is in it.
package GalvaLix;

public class BlockStateProperties {
    public static final PropertyBool OPEN = PropertyBool.create("");
}
