// Stand-in for the game's sound pool entry: one sound file with its pitch, volume and whether it is streamed.
package GalvaLix;

public class ModelDefinition {
    private final ResourceLocation sound;
    private final double pitch;
    private final double volume;
    private final boolean streaming;

    public ModelDefinition(ResourceLocation sound, double pitch, double volume, boolean streaming) {
        this.sound = sound;
        this.pitch = pitch;
        this.volume = volume;
        this.streaming = streaming;
    }

    public ModelDefinition(ModelDefinition other) {
        this(other.sound, other.pitch, other.volume, other.streaming);
    }

    public ResourceLocation getSound() {
        return sound;
    }

    public double getPitch() {
        return pitch;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isStreaming() {
        return streaming;
    }
}
