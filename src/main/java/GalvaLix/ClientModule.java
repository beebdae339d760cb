package GalvaLix;

public class ClientModule extends AnimationBase implements Tickable3 {
    private final PathFollower2 delegate = new TileEntityWrapper(this);

    @Override
    public void onDispatch(NbtCompound tag) {
        super.onDispatch(tag);
        delegate.onDispatch(tag);
    }

    @Override
    public void onEvent(NbtCompound tag) {
        super.onEvent(tag);
        delegate.onEvent(tag);
    }

    @Override
    public void tick() {
        delegate.tick();
    }

    @Override
    public Context createContext() {
        NbtCompound tag = new NbtCompound();
        onEvent(tag);
        tag.setString(StringDecoder.decrypt("", -2061986088));
        return new StreamedEntry(pos, 1, tag);
    }

    @Override
    public boolean shouldRender(int i, int i1) {
        return delegate.canRender(i) ? true : super.shouldRender(i, i1);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public PathFollower2 getDelegate() {
        return delegate;
    }
}
