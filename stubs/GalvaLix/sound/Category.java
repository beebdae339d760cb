// Stand-in for the game's sound list entry kinds: a sound file, or another sound event. (GalvaLix.Category is the
// cheat client's module category.)
package GalvaLix.sound;

public enum Category {
    /**
     * Both names are empty here, so of finds ITEM for an empty name only; the game's kinds have
     * names of their own.
     */
    ITEM(""), FALLBACK("");

    private final String name;

    Category(String name) {
        this.name = name;
    }

    public static Category of(String name) {
        for (Category category : values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        return null;
    }
}
