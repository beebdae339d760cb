// Stand-in for the game's sandstone kinds, as the desert village swaps its blocks for them.
package GalvaLix;

public enum TrunkVariant {
    DEFAULT, BASE, ALTERNATE;

    public int getIndex() {
        return ordinal();
    }
}
