// Stand-in for the game's animation frame: the frame's index and its time (-1 for the default).
package GalvaLix;

public class FrameIndex {

    public final int index;
    public final int time;

    public FrameIndex(int index) {
        this(index, -1);
    }

    public FrameIndex(int index, int time) {
        this.index = index;
        this.time = time;
    }
}
