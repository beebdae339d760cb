// Stand-in for the game's sound categories, each with its own volume; NONE (also DEFAULT, random) is the master one.
package GalvaLix;

public enum AttenuationModel {
    /**
     * Every name is empty here; the game's differ.
     */
    NONE(""), MUSIC(""), RECORDS(""), WEATHER(""), BLOCKS(""), HOSTILE(""), NEUTRAL(""), PLAYERS(""), AMBIENT("");

    public static final AttenuationModel DEFAULT = NONE;
    public static final AttenuationModel random = NONE;
    private final String name;

    AttenuationModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String random() {
        return name;
    }

    public static AttenuationModel parse(String name) {
        for (AttenuationModel category : values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        return null;
    }
}
