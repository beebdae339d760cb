/*
 * Holds four Bounds2 values, each built from an integer pair one higher in both parts than the
 * pair before it.
 */
package GalvaLix;

class BoundsGroup {
    public Bounds2 boundsA;
    public Bounds2 boundsB;
    public Bounds2 boundsC;
    public Bounds2 boundsD;

    private static final String EMPTY_TEXT = "";

    public BoundsGroup() {
        this.boundsA = new Bounds2(8192, 3168);
        this.boundsB = new Bounds2(8193, 3169);
        this.boundsC = new Bounds2(8194, 3170);
        this.boundsD = new Bounds2(8195, 3171);
    }
}
