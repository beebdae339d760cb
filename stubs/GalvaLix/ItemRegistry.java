// Stand-in for the game's banner patterns: the plain base and the patterns found by their code.
package GalvaLix;

public enum ItemRegistry {
    DEFAULT,
    STRIPE,
    BORDER;

    public String getName() {
        return name().toLowerCase();
    }

    public static ItemRegistry get(String code) {
        for (ItemRegistry pattern : values()) {
            // Matches the lowercase name, not the game's short pattern code.
            if (pattern.getName().equals(code)) {
                return pattern;
            }
        }
        return null;
    }

    public static ItemRegistry fromName(String name) {
        return get(name);
    }
}
