/*
 * Holds a block state, box, index, count and limit as one mutable entry. assign sets all five at
 * once, so an instance can be refilled and reused. After assign, only the box can change on its
 * own, through setValue.
 */
package GalvaLix;

public class TimedEntry {
    private BlockState key;
    private BoundingBox2 value;
    private int index;
    private int count;
    private int limit;

    public void assign(BlockState key, BoundingBox2 value, int index, int count, int limit) {
        this.key = key;
        this.value = value;
        this.index = index;
        this.count = count;
        this.limit = limit;
    }

    public BlockState getKey() {
        return this.key;
    }

    public BoundingBox2 getValue() {
        return this.value;
    }

    public void setValue(BoundingBox2 value) {
        this.value = value;
    }

    public int getIndex() {
        return this.index;
    }

    public int getCount() {
        return this.count;
    }

    public int getLimit() {
        return this.limit;
    }
}
