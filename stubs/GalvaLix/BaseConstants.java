// Stand-in for the game's enchantment target types (the host, not rebuilt): the kinds of item an enchantment fits.
package GalvaLix;

public enum BaseConstants {
    CATEGORY_0, CATEGORY_1, CATEGORY_2, CATEGORY_3, CATEGORY_4, CATEGORY_5, CATEGORY_6, CATEGORY_7, CATEGORY_8, CATEGORY_9, CATEGORY_10;

    // The kinds under the names the enchantments give them: head armour, bow, digging tool, weapon, chest armour, fishing rod.
    public static final BaseConstants MoveState = CATEGORY_5, OPTION_CATEGORY = CATEGORY_10, DEFAULT_TYPE = CATEGORY_7, DEFAULT_VALUE = CATEGORY_6,
            defaultValue = CATEGORY_4, PRIMARY = CATEGORY_7, SECONDARY = CATEGORY_8;
}
