// Stand-in for the game's difficulty levels.
package GalvaLix;

public enum Account {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() {
        return ordinal();
    }

    public static Account byId(int id) {
        return values()[id % values().length];
    }
}
