// Stand-in for the game's sixteen dye colours, by the dye's damage value.
package GalvaLix;

public enum EnchantmentRegistry {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public static EnchantmentRegistry get(int dyeDamage) {
        // Damage outside 0..15 wraps here, while the game gives BLACK.
        return values()[(15 - (dyeDamage & 15))];
    }
}
