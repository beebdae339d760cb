/*
 * Immutable holder that pairs a text and a scale factor with a collection and a parent
 * UpdatePacket.
 */
package GalvaLix;

import java.util.Collection;

public class ScaledText {

    private final String text;
    private final double scale;
    private final Collection items;
    final UpdatePacket parent;

    public ScaledText(UpdatePacket parent, String text, double scale, Collection items) {
        this.parent = parent;
        this.text = text;
        this.scale = scale;
        // The collection is stored as the same reference that was passed in, so later changes to
        // it through the caller show through getItems.
        this.items = items;
    }

    public String getText() {
        return this.text;
    }

    public double getScale() {
        return this.scale;
    }

    public Collection getItems() {
        return this.items;
    }
}
