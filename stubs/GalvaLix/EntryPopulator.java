// Stand-in for the game's villager trade entry (the host, not rebuilt): adds its offers to a merchant's offer list.
package GalvaLix;

import java.util.Random;

public interface EntryPopulator {
    void populate(ChannelHandle list, Random random);
}
