/*
 * Keeps a list of StructurePiece entries together with a box covering them, and lets callers
 * post-process, save, load and shift them vertically as a group. rebuildBounds recomputes the box
 * from the entries. createNode and readNode write and read the entries, the box and the start and
 * end values through an NbtCompound, with afterNode and beforeNode as overridable hooks. The
 * shuffle methods move the box and every piece by the same offset so they stay aligned.
 */
package GalvaLix;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public abstract class Populator {
    protected LinkedList entries = new LinkedList();
    protected BoundingBox3 bounds;
    private int start;
    private int end;

    public Populator() {
    }

    public Populator(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public BoundingBox3 getBounds() {
        return this.bounds;
    }

    public LinkedList getEntries() {
        return this.entries;
    }

    /**
     * Keeps pieces outside the area untouched; drops an intersecting piece only when its
     * postProcess returns false. The iterator's remove avoids a concurrent modification error.
     */
    public void pruneEntries(World world, Random random, BoundingBox3 area) {
        Iterator iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            StructurePiece piece = (StructurePiece)iterator.next();
            if (piece.getBoundingBox().intersects(area) && !piece.postProcess(world, random, area)) {
                iterator.remove();
            }
        }

    }

    protected void rebuildBounds() {
        this.bounds = BoundingBox3.empty();

        StructurePiece piece;
        // The loop's update clause runs after each body, so every piece read is encompassed; an
        // empty list leaves the box empty.
        for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); this.bounds.encompass(piece.getBoundingBox())) {
            piece = (StructurePiece)iterator.next();
        }

    }

    public NbtCompound createNode(int start, int end) {
        NbtCompound node = new NbtCompound();
        node.put(StringDecryptor.decrypt("", 2119311162), Factory.getId(this));
        node.put(StringDecryptor.decrypt("", 1511975030), start);
        node.put(StringDecryptor.decrypt("", 1021296072), end);
        node.put(StringDecryptor.decrypt("", -50766337), this.bounds.toState());
        NbtList children = new NbtList();

        StructurePiece piece;
        // Each piece's toTag result is added in list order, which readNode later rebuilds in the
        // same order.
        for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); children.add(piece.toTag())) {
            piece = (StructurePiece)iterator.next();
        }

        node.put(StringDecryptor.decrypt("", 1087179984), children);
        // Runs after all base fields are written, so an override can add or overwrite keys.
        this.afterNode(node);
        return node;
    }

    public void afterNode(NbtCompound node) {
    }

    public void readNode(World world, NbtCompound node) {
        this.start = node.getInt(StringDecryptor.decrypt("", 687838810));
        this.end = node.getInt(StringDecryptor.decrypt("", 1983902035));
        if (node.contains(StringDecryptor.decrypt("", 866218848))) {
            // When the key is absent, the box keeps whatever value it had before.
            this.bounds = new BoundingBox3(node.getIntArray(StringDecryptor.decrypt("", 1017960778)));
        }

        NbtList children = node.getList(StringDecryptor.decrypt("", 1542581829), 10);

        for(int index = 0; index < children.size(); ++index) {
            // Appends to the existing list without clearing it, so loading into a populated object
            // keeps the old entries too.
            this.entries.add(Factory.create(children.get(index), world));
        }

        this.beforeNode(node);
    }

    public void beforeNode(NbtCompound node) {
    }

    // Moves everything so the top of the bounds lands at a random height below getHeight() - margin.
    protected void shuffleTail(World world, Random random, int margin) {
        int limit = world.getHeight() - margin;
        int top = this.bounds.getYSize() + 1;
        if (top < limit) {
            // Example: limit 246, ySize 20 gives top 21 plus a random 0 to 224, so 21 to 245. The
            // guard keeps nextInt's bound positive.
            top += random.nextInt(limit - top);
        }

        // Shifting by top minus maxY puts the box's upper edge at top.
        int offset = top - this.bounds.maxY;
        this.bounds.move(0, offset, 0);
        Iterator iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            StructurePiece piece = (StructurePiece)iterator.next();
            piece.move(0, offset, 0);
        }

    }

    // Moves everything so the bottom of the bounds lands at a random height between low and high.
    protected void shuffleRange(World world, Random random, int low, int high) {
        // Example: low 10, high 40, ySize 10 gives room 21, so bottom falls between 10 and 30;
        // with room 1 or less, bottom stays at low.
        int room = high - low + 1 - this.bounds.getYSize();
        int margin = 1;
        int bottom;
        if (room > 1) {
            bottom = low + random.nextInt(room);
        } else {
            bottom = low;
        }

        int offset = bottom - this.bounds.minY;
        this.bounds.move(0, offset, 0);
        Iterator iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            StructurePiece piece = (StructurePiece)iterator.next();
            piece.move(0, offset, 0);
        }

    }

    /**
     * These defaults accept everything and do nothing, leaving behaviour to subclasses that
     * override them.
     */
    public boolean isValid() {
        return true;
    }

    public boolean accepts(PackedPos pos) {
        return true;
    }

    public void visitFilter(PackedPos pos) {
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }
}
