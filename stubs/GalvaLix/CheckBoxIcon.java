// Stand-in for the game's lock-button icons: where each state's picture lies in the widgets texture.
package GalvaLix;

public enum CheckBoxIcon {
    CHECKED, CHECKED_HOVERED, CHECKED_DISABLED, UNCHECKED, UNCHECKED_HOVERED, UNCHECKED_DISABLED;

    public int getU() {
        return ordinal() / 3 * 20;
    }

    public int getV() {
        return 146 + ordinal() % 3 * 20;
    }
}
