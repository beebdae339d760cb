package GalvaLix;

// The world's render pass, fired to the modules every frame with how far the frame is into the next tick.
public class EntityAccess {

    private final float partialTicks;

    public EntityAccess(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
