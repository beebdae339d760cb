/*
 * Wraps a collection as a Tag; getElements returns the constructor's argument itself, not a copy.
 */
package GalvaLix;

import java.util.Collection;

public class ElementList
implements Tag {
    private final Collection elements;

    public ElementList(Collection elements) {
        this.elements = elements;
    }

    public Collection getElements() {
        return this.elements;
    }
}
