package GalvaLix;

// Space around a laid-out part: left, top, right, bottom.
public class Margin {

    public final float left, top, right, bottom;

    public Margin(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
