/*
 * Ties a TileEntityWrapper delegate to this AnimationBase: dispatched tags load into it, event
 * tags get its saved state after super's, and each tick updates it.
 */
package GalvaLix;

public class ClientModule extends AnimationBase implements Tickable3 {
    private final PathFollower2 delegate = new TileEntityWrapper(this);

    @Override
    public void onDispatch(NbtCompound tag) {
        super.onDispatch(tag);
        delegate.load(tag);
    }

    @Override
    public void onEvent(NbtCompound tag) {
        super.onEvent(tag);
        delegate.save(tag);
    }

    @Override
    public void tick() {
        delegate.update();
    }

    @Override
    public Packet createContext() {
        NbtCompound tag = new NbtCompound();
        onEvent(tag);
        // Drops one key from the freshly written tag before it goes into the packet.
        tag.remove(StringDecoder.decrypt("", -2061986088));
        return new StreamedEntry(pos, 1, tag);
    }

    @Override
    public boolean shouldRender(int i, int i1) {
        // Super is consulted only when the delegate returns false.
        return delegate.handleEvent(i) ? true : super.shouldRender(i, i1);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public PathFollower2 getDelegate() {
        return delegate;
    }
}
