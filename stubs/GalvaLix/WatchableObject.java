// Stand-in for the game's watched entity value (the host, not rebuilt): its type, its id, the value and a dirty flag.
package GalvaLix;

public class WatchableObject {
    private final int type;
    private final int id;
    private Object value;
    private boolean dirty = true;

    public WatchableObject(int type, int id, Object value) {
        this.type = type;
        this.id = id;
        this.value = value;
    }

    public int getType() {
        return this.type;
    }

    public int getDataValueId() {
        return this.id;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public static void setWatched(WatchableObject object, boolean watched) {
        object.dirty = watched;
    }
}
