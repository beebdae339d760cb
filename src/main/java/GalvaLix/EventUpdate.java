package GalvaLix;

// A block entity about to be drawn, offered to the modules that are on; one of them may draw it itself and cancel.
public class EventUpdate {

    private final AnimationBase entity;
    private final TileEntityRenderDispatcher dispatcher;
    private final double offsetX, offsetY, offsetZ;
    private final float ratio;
    private final int count;
    public boolean cancelled;

    public EventUpdate(AnimationBase entity, TileEntityRenderDispatcher dispatcher, double offsetX, double offsetY, double offsetZ, float ratio, int count) {
        this.entity = entity;
        this.dispatcher = dispatcher;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.ratio = ratio;
        this.count = count;
    }

    public AnimationBase getEntity() {
        return entity;
    }

    public TileEntityRenderDispatcher getDispatcher() {
        return dispatcher;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public double getOffsetZ() {
        return offsetZ;
    }

    public float getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }
}
