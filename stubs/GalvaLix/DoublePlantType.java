// Stand-in for the game's double-plant kinds (the host, not rebuilt).
package GalvaLix;

public enum DoublePlantType {
    value;

    public int getValue() {
        return ordinal();
    }
}
