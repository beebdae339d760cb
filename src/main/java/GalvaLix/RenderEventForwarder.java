package GalvaLix;

public class RenderEventForwarder
implements Listener {
    private final Minecraft minecraft;
    private final PacketHandler delegate;

    public RenderEventForwarder(Minecraft minecraft, PacketHandler delegate) {
        this.minecraft = minecraft;
        this.delegate = delegate;
    }

    @Override
    public void onRenderEvent(PlayerEntry renderEvent) {
        this.delegate.handle(renderEvent.getPartialTicks());
        this.delegate.handle(new SessionAuthenticator(this.minecraft, this.delegate));
    }

    @Override
    public void onTickEvent(TickEvent tickEvent) {
    }
}
