// Stand-in for the game's positioned sound under the name its kinds extend: see AbstractSoundEntry. The kinds set
// their values under these names; the sound's getters read them.
package GalvaLix;

public abstract class ShapeBase extends AbstractSoundEntry {
    protected float offsetY, allowBroadcast, width, height, depth;
    protected boolean mirror;
    protected int DefaultTexture;
    protected RenderMode UpdateEvent;

    protected ShapeBase(ShapeHolder location) {
        super(location);
    }

    public float getVolume() {
        return offsetY;
    }

    public float getPitch() {
        return allowBroadcast;
    }

    public float getAttenuation() {
        return width;
    }

    public float getMinDistance() {
        return height;
    }

    public float getMaxDistance() {
        return depth;
    }

    public boolean isLooping() {
        return mirror;
    }

    public int getDelay() {
        return DefaultTexture;
    }

    public RenderMode getAttenuationType() {
        return UpdateEvent;
    }
}
