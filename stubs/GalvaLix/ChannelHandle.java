// Stand-in for the game's list of a merchant's offers (the host, not rebuilt).
package GalvaLix;

import java.util.ArrayList;

public class ChannelHandle extends ArrayList<LootEntry> {
}
