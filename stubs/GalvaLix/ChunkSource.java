// Stand-in for the game's options (GameSettings is its other name, as a subclass): what the client's code reads.
package GalvaLix;

import java.util.EnumMap;
import java.util.Map;

public class ChunkSource {
    public boolean debugEnabled;
    public boolean useNativeTransport;
    private final Map<AttenuationModel, Float> volumes = new EnumMap<>(AttenuationModel.class);

    public boolean MoveState() {
        return useNativeTransport;
    }

    public float getVolumeFactor(AttenuationModel category) {
        return volumes.getOrDefault(category, 1.0F);
    }

    public float getValue(AttenuationModel category) {
        return getVolumeFactor(category);
    }

    public void setVolume(AttenuationModel category, float volume) {
        Minecraft.instance.soundHandler.tick(category, volume);
        volumes.put(category, volume);
    }

    // Writes the options to their file; the options are not kept on disk here.
    public void refresh() {
    }

    public void init() {
        refresh();
    }
}
