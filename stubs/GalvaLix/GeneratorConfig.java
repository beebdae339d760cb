// Stand-in for the game's tall-grass type.
package GalvaLix;

public enum GeneratorConfig {
    NONE,
    UP,
    presenceListener;

    public int getIndex() {
        return ordinal();
    }
}
