// Replacement for paulscode's sound library: the named sources and the master volume they play at.
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;

public class Library {
    private final HashMap<String, Source> sources = new HashMap<>();
    float masterVolume = 1.0F;

    public HashMap<String, Source> getSources() {
        return sources;
    }

    void newSource(String name, URL url, boolean loop) {
        Source old = sources.put(name, new Source(name, url, loop));
        if (old != null) {
            old.cleanup();
        }
    }

    void applyVolume(Source source, float volume) {
        source.setVolume(volume * masterVolume);
    }

    void cleanup() {
        for (Source source : sources.values()) {
            source.cleanup();
        }
        sources.clear();
    }
}
