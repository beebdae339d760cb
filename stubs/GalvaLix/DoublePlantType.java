// Stand-in for the game's double-plant kinds (the host, not rebuilt): their metadata.
package GalvaLix;

public enum DoublePlantType {
    sunflower, lilac, grass, fern, rose, peony;

    public static final DoublePlantType value = peony;

    public int getValue() {
        return ordinal();
    }

    public int getMeta() {
        return ordinal();
    }
}
