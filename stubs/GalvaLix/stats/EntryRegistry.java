// Stand-in for the game's statistics list under the name the note block uses: the statistics it counts.
package GalvaLix.stats;

public class EntryRegistry {
    public static final EntryRegistry PART_A = new EntryRegistry();
    public static final EntryRegistry OVERLAY_PART = new EntryRegistry();
}
