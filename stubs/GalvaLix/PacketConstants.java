// Stand-in for the game's painting art variants, each with its title (PacketEntity reads it as key, the spawn packet as
// label); no title is longer than MAX_STRING_LENGTH.
package GalvaLix;

import java.util.Arrays;

public enum PacketConstants {
    /**
     * With no variants MAX_STRING_LENGTH is 0, while the game's painting list is not empty.
     */
    ;

    public final String label;
    public static final int MAX_STRING_LENGTH = Arrays.stream(values()).mapToInt(art -> art.label.length()).max().orElse(0);

    PacketConstants(String label) {
        this.label = label;
    }
}
