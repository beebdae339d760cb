package GalvaLix;

public class DelegatingClickAction extends AbstractDraggableButton {

    private final ConfigEntry3 delegate;

    public DelegatingClickAction(HelpLinkScreen screen, ConfigEntry3 delegate) {
        super(screen);
        this.delegate = delegate;
    }

    @Override
    protected void performAction() {
        this.delegate.load(this.random.nextInt());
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

    public ConfigEntry3 getDelegate() {
        return this.delegate;
    }
}
