// Stand-in for the game's scoreboard score under the name the scoreboard uses (see PartSequence); GalvaLix.Block is
// the block, so this one stands in the scoreboard's own package.
package app.core.data.GalvaLix;

import GalvaLix.EntityTarget;
import GalvaLix.PartSequence;

public class Block extends PartSequence {
    public Block(CommandTable scoreboard, EntityTarget objective, String name) {
        super(scoreboard, objective, name);
    }
}
