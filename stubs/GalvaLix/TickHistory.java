// Stand-in for the game's frame timer: the times of the last 240 frames in a ring, and their scale to a graph's height.
package GalvaLix;

public class TickHistory {
    private final long[] times = new long[240];
    private int cursor, index, count;

    public void add(long nanos) {
        times[index] = nanos;
        index = wrapIndex(index + 1);
        if (count < 240) {
            count++;
        } else {
            cursor = wrapIndex(cursor + 1);
        }
    }

    // The height of a time on a graph where 60 frames a second stands at the given height.
    public int scale(long nanos, int height) {
        return (int) (nanos / 1000000000.0D * 60 * height);
    }

    public int getCursor() {
        return cursor;
    }

    public int getIndex() {
        return index;
    }

    public long[] getTimes() {
        return times;
    }

    public int wrapIndex(int i) {
        return i % 240;
    }
}
