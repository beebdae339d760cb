// Stand-in for the graphics mod's set of integer ranges.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class Link {

    private final List<int[]> ranges = new ArrayList<>();

    public void addRange(int min, int max) {
        ranges.add(new int[] {min, max});
    }

    public void add(Range range) {
        addRange(range.getMin(), range.getMax());
    }

    public int size() {
        return ranges.size();
    }

    public Range get(int index) {
        return new Range(ranges.get(index)[0], ranges.get(index)[1]);
    }

    public boolean contains(int value) {
        for (int[] range : ranges) {
            if (value >= range[0] && value <= range[1]) {
                return true;
            }
        }
        return false;
    }
}
