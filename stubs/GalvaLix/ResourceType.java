// Stand-in for the game's ways an objective's scores are shown: as numbers or hearts.
package GalvaLix;

public enum ResourceType {
    INTEGER, HEARTS;

    public String getName() {
        return name().toLowerCase();
    }

    public static ResourceType fromName(String name) {
        for (ResourceType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return INTEGER;
    }
}
