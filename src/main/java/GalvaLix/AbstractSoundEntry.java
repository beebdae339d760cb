/*
 * Stores the settings of a sound entry in protected fields and returns them through the SoundEntry
 * getters. Only the location is fixed by the constructor; subclasses assign the other fields,
 * which otherwise keep the defaults given here.
 */
package GalvaLix;

public abstract class AbstractSoundEntry
implements SoundEntry {
    /**
     * Final, so the location set at construction can never be replaced.
     */
    protected final ResourceLocation location;
    protected float volume = 1.0f;
    protected float pitch = 1.0f;
    /**
     * Attenuation and both distances start at 0.0 until a subclass assigns them.
     */
    protected float attenuation;
    protected float minDistance;
    protected float maxDistance;
    protected boolean looping = false;
    protected int delay = 0;
    protected RenderMode attenuationType = RenderMode.DEFAULT;

    protected AbstractSoundEntry(ResourceLocation resourceLocation) {
        this.location = resourceLocation;
    }

    @Override
    public ResourceLocation getLocation() {
        return this.location;
    }

    @Override
    public boolean isLooping() {
        return this.looping;
    }

    @Override
    public int getDelay() {
        return this.delay;
    }

    @Override
    public float getVolume() {
        return this.volume;
    }

    @Override
    public float getPitch() {
        return this.pitch;
    }

    @Override
    public float getAttenuation() {
        return this.attenuation;
    }

    @Override
    public float getMinDistance() {
        return this.minDistance;
    }

    @Override
    public float getMaxDistance() {
        return this.maxDistance;
    }

    @Override
    public RenderMode getAttenuationType() {
        return this.attenuationType;
    }
}
