// Stand-in for the game's difficulty levels: id and translated name, looked up by id (wrapping round).
package GalvaLix;

public enum Handle {
    PEACEFUL, EASY, NORMAL, HARD;

    public static final Handle NONE = PEACEFUL, CHARGING = NORMAL, ACTIVE = HARD, STEP = HARD;

    public int getId() {
        return ordinal();
    }

    public String getName() {
        return name();
    }

    public String getText() {
        return TextUtil.translate("");
    }

    public static Handle byId(int id) {
        return values()[id % values().length];
    }
}
