/*
 * A button that also keeps the overlay context and owner it was created with.
 */
package GalvaLix;

class OverlayEntry extends Button {
    private final OverlayOwner owner;
    final OverlayContext context;

    OverlayEntry(OverlayContext context, int x, int y, int width, int height, int order, OverlayOwner owner) {
        // The button's last argument is derived from both the context and the owner by
        // OverlayContext.create, and the fields are set only after super returns.
        super(x, y, width, height, order, OverlayContext.create(context, owner));
        this.context = context;
        this.owner = owner;
    }

    /**
     * Static accessor for the private owner field.
     */
    static OverlayOwner getOwner(OverlayEntry entry) {
        return entry.owner;
    }
}
