// Stand-in for the game's spider spawn data (the host, not rebuilt): the status effect a spawned spider keeps, picked
// at random on the hardest difficulty.
package GalvaLix;

import java.util.Random;

public class TargetTracker implements ActionResult {
    public int count;

    public void init(Random random) {
        this.count = 1 + random.nextInt(4);
    }
}
