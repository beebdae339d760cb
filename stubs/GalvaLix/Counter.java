// Stand-in for the game's statistic value: a count (each change hands in the new total) and an optional JSON part.
package GalvaLix;

public class Counter {
    private int count;
    private JsonWritable writable;

    public void add(int total) {
        count = total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int total() {
        return count;
    }

    public int getCount() {
        return count;
    }

    public JsonWritable getEntry() {
        return writable;
    }

    public void setEntry(JsonWritable writable) {
        this.writable = writable;
    }

    public JsonWritable getWritable() {
        return writable;
    }

    public void setWritable(JsonWritable writable) {
        this.writable = writable;
    }
}
