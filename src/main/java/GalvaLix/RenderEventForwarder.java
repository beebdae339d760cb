/*
 * Listener that, for each render event, passes the event's partial ticks to the delegate and then
 * a new SessionAuthenticator built from the stored server and delegate; tick events do nothing.
 */
package GalvaLix;

public class RenderEventForwarder
implements Listener {
    private final MinecraftServer minecraft;
    private final PacketHandler delegate;

    public RenderEventForwarder(MinecraftServer minecraft, PacketHandler delegate) {
        this.minecraft = minecraft;
        this.delegate = delegate;
    }

    @Override
    public void onRenderEvent(PlayerEntry renderEvent) {
        this.delegate.handle(renderEvent.getPartialTicks());
        // A fresh authenticator is built on every render event, so none is kept between calls.
        this.delegate.handle(new SessionAuthenticator(this.minecraft, this.delegate));
    }

    @Override
    public void accept(AbstractPair tickEvent) {
    }
}
