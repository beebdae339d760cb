// Stand-in for the game's kinds of ray-trace hit under other names: none (a miss), an entity, a block.
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.Level;

public class ConstantsHolder {
    // A ray trace's block hit, as the lily-pad item compares it.
    public static final __.u1008.ufeuff__.GalvaLix.Level guard = __.u1008.ufeuff__.GalvaLix.Level.Minecraft;
    public static final Level random = Level.MISS, index = Level.ConfigDefaults, value = Level.Minecraft;
}
