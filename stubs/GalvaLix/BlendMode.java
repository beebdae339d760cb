// Stand-in for the game's armour materials (the host, not rebuilt); NONE is the dyeable one.
package GalvaLix;

public enum BlendMode {
    NONE;

    public int getSize(int slot) {
        return 0;
    }

    public int getSpan(int slot) {
        return 0;
    }

    public String getName() {
        return getLabel();
    }

    public String getLabel() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public int getModule() {
        return 0;
    }

    public Item getMode() {
        return null;
    }
}
