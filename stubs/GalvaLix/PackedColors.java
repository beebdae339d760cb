// Stand-in for the game's packed RGBA colour value.
package GalvaLix;

public class PackedColors {

    public final int rgba;

    public PackedColors(int rgba) {
        this.rgba = rgba;
    }
}
