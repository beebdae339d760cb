/*
 * Adapts a FileEntry to the draggable button: a click renders the entry through the texture
 * manager, and stack size, description and title are all read from that entry, so the button keeps
 * no state beyond it.
 */
package GalvaLix;

public class DelegatingClickAction extends AbstractDraggableButton {

    private final FileEntry delegate;

    public DelegatingClickAction(HelpLinkScreen screen, FileEntry delegate) {
        super(screen);
        this.delegate = delegate;
    }

    @Override
    protected void performAction() {
        this.delegate.render(this.random.getTextureManager());
    }

    @Override
    protected int getStackSize() {
        return this.delegate.getLength();
    }

    @Override
    protected String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    protected String getTitle() {
        return this.delegate.getName();
    }

    public FileEntry getDelegate() {
        return this.delegate;
    }
}
