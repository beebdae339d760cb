// Stand-in for the game's tall two-block plant types (the host, not rebuilt): their metadata.
package GalvaLix;

public enum DoublePlantType {
    sunflower, lilac, grass, fern, rose, peony;

    public int getMeta() {
        return ordinal();
    }
}
