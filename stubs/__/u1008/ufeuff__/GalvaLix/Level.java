// Stand-in for the game's ray-trace hit kinds (the host, not rebuilt): nothing, a block, an entity.
package __.u1008.ufeuff__.GalvaLix;

public enum Level {
    MISS, Minecraft, ConfigDefaults
}
