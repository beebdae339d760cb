// Stand-in for the game's sound (ISound): what to play, how loud, where. The sound kinds name the position and the
// repeat delay one way, the sound engine another: the engine's names hand on to the kinds'.
package GalvaLix;

public interface SoundEntry {

    ResourceLocation getLocation();

    boolean isLooping();

    int getDelay();

    float getVolume();

    float getPitch();

    float getAttenuation();

    float getMinDistance();

    float getMaxDistance();

    RenderMode getAttenuationType();

    default int getRemaining() {
        return getDelay();
    }

    default float getX() {
        return getAttenuation();
    }

    default float getY() {
        return getMinDistance();
    }

    default float getZ() {
        return getMaxDistance();
    }

    default RenderMode getSettings() {
        return getAttenuationType();
    }
}
