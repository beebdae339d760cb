// Stand-in for the game's kinds of ray-trace hit under other names: none (a miss), an entity, a block.
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.Level;

public class ConstantsHolder {
    public static final Level random = Level.MISS, index = Level.ConfigDefaults, value = Level.Minecraft;
}
