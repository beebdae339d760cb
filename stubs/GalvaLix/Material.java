// Stand-in for the game's slab-half values (bottom, top), under the names the slab blocks use.
package GalvaLix;

public enum Material {
    ON, OFF;

    public static final Material NONE = ON;
    public static final Material SOLID = OFF;
    public static final Material WATER = ON, AIR = OFF;
}
