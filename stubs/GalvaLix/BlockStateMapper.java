// Stand-in for the game's block state mapper: the model location of each state of a block.
package GalvaLix;

import java.util.Map;

public interface BlockStateMapper {
    Map getProperties(Block block);
}
