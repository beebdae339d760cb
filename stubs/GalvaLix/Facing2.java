// Stand-in for the game's item rarities (the host, not rebuilt): common, enchanted and special items.
package GalvaLix;

public enum Facing2 {
    DOWN, UP, SPECIAL
}
