// Stand-in for the graphics mod's connected grass faces (off here): the face's quads are handed on as they are.
package GalvaLix;

import java.util.List;

public class NodeWalker {
    public static List collect(Tickable world, BlockState block, BlockPos pos, Facing face, List quads) {
        return quads;
    }
}
