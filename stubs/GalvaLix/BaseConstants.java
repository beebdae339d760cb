// Stand-in for the game's enchantment target types (the host, not rebuilt): the kinds of item an enchantment fits.
package GalvaLix;

public enum BaseConstants {
    CATEGORY_0, CATEGORY_1, CATEGORY_2, CATEGORY_3, CATEGORY_4, CATEGORY_5, CATEGORY_6, CATEGORY_7, CATEGORY_8, CATEGORY_9, CATEGORY_10
}
