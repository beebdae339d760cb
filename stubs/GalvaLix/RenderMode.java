// Stand-in for the game's sound attenuation kinds: none, or linear with distance; the sound library's type number.
package GalvaLix;

public enum RenderMode {
    SIMPLE(0), OFFSET(2);

    public static final RenderMode DEFAULT = OFFSET;
    private final int type;

    RenderMode(int type) {
        this.type = type;
    }

    public int getAttenuation() {
        return type;
    }
}
