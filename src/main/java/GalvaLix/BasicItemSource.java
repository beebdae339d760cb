/*
 * Item source whose state is all set in the constructor and returned unchanged; isLocked always
 * reports false.
 */
package GalvaLix;

import java.util.List;

public class BasicItemSource
implements ItemSource {
    protected final List items;
    protected final List faceItems;
    protected final boolean extractable;
    protected final boolean insertable;
    protected final AnimatedSprite sprite;
    protected final Bounds bounds;

    /**
     * faceItems is read by Facing ordinal, so it needs one list per Facing constant in declaration
     * order; both lists are stored as passed in.
     */
    public BasicItemSource(List items, List faceItems, boolean extractable, boolean insertable, AnimatedSprite sprite, Bounds bounds) {
        this.items = items;
        this.faceItems = faceItems;
        this.extractable = extractable;
        this.insertable = insertable;
        this.sprite = sprite;
        this.bounds = bounds;
    }

    @Override
    public List getItems(Facing face) {
        // A faceItems list shorter than the Facing constants makes this get throw
        // IndexOutOfBoundsException for the later faces.
        return (List)this.faceItems.get(face.ordinal());
    }

    @Override
    public List getItems() {
        // Returns the whole list given at construction, kept apart from the per-face lists.
        return this.items;
    }

    @Override
    public boolean canExtract() {
        return this.extractable;
    }

    @Override
    public boolean canInsert() {
        return this.insertable;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public AnimatedSprite getSprite() {
        return this.sprite;
    }

    @Override
    public Bounds getBounds() {
        return this.bounds;
    }
}
