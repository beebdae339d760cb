// Stand-in for the game's chunk position under the name some chunk code uses: see PackedPos.
package GalvaLix;

public class ConfigEntry extends PackedPos {
    public final int key;
    public final int value;

    public ConfigEntry(int x, int z) {
        super(x, z);
        this.key = x;
        this.value = z;
    }

    public static long random(int x, int z) {
        return pack(x, z);
    }
}
