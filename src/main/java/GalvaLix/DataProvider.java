/*
 * Implements ItemSource with fixed answers: it keeps only the Bounds given to the constructor,
 * returns null for both item queries and the axis, and reports itself disabled, visible and
 * stackable.
 */
package GalvaLix;

import java.util.List;

public class DataProvider implements ItemSource {

    /**
     * Set once in the constructor and never reassigned, so getBounds returns this same reference.
     */
    private Bounds bounds;

    public DataProvider(Bounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public List getItems(Facing facing) {
        return null;
    }

    @Override
    public List getItems() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public AnimatedSprite getAxis() {
        return null;
    }

    @Override
    public Bounds getBounds() {
        return bounds;
    }
}
