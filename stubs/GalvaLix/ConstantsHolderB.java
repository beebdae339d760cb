// Stand-in for the game's game mode: its id.
package GalvaLix;

public enum ConstantsHolderB {
    NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

    // The spectator mode under the name the spectator menu reads it by.
    public static final ConstantsHolderB height = SPECTATOR;

    private final int index;

    ConstantsHolderB(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static ConstantsHolderB resolve(int index) {
        for (ConstantsHolderB mode : values()) {
            if (mode.index == index) {
                return mode;
            }
        }
        return SURVIVAL;
    }

    public String getEntries() {
        return name().toLowerCase();
    }

    public String getValue() {
        return getEntries();
    }
}
