// Stand-in for the game's stone-brick variants: metadata of each.
package GalvaLix;

public enum Items {
    DEFAULT, FIRST, SECOND, THIRD;

    public int getMetadata() {
        return ordinal();
    }
}
