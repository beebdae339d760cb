// Stand-in for the game's dirt kinds: plain dirt, coarse dirt, podzol.
package GalvaLix;

public enum StateVariant {
    DEFAULT,
    alternateVariant,
    PODZOL
}
