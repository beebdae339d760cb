// Stand-in for the game's item rarities (the host, not rebuilt): common, enchanted, special and the rarest items.
package GalvaLix;

public enum Facing2 {
    DOWN, UP, SPECIAL, ALL;

    public static final Facing2 NONE = SPECIAL;
}
