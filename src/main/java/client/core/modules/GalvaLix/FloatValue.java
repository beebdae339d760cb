package client.core.modules.GalvaLix;

// The screen's render pass, fired to the modules every frame with how far the frame is into the next tick.
public class FloatValue {

    public final float partialTicks;

    public float getValue() {
        return partialTicks;
    }

    public FloatValue(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
