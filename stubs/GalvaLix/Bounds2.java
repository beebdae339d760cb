// Stand-in for the game's GL texture-coordinate generation state of one coordinate: its coordinate and mode names.
package GalvaLix;

public class Bounds2 {

    public final int coord;
    public final int param;

    public Bounds2(int coord, int param) {
        this.coord = coord;
        this.param = param;
    }
}
