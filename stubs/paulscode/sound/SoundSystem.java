// Replacement for paulscode's sound system: commands on named sources, carried out at once on the configured library.
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
    protected Library soundLibrary;
    private final Map<String, Float> volumes = new HashMap<>();

    public SoundSystem() {
        try {
            soundLibrary = SoundSystemConfig.library.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            SoundSystemConfig.logger.errorMessage(getClass().getName(), e.toString(), 0);
            soundLibrary = new Library();
        }
        SoundSystemConfig.logger.message(soundLibrary.getClass().getName(), 0);
    }

    private Source source(String name) {
        return soundLibrary == null ? null : soundLibrary.getSources().get(name);
    }

    public void newSource(boolean priority, String name, URL url, String identifier, boolean loop, float x, float y, float z, int attenuation, float distance) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            soundLibrary.newSource(name, url, loop);
        }
    }

    public void newStreamingSource(boolean priority, String name, URL url, String identifier, boolean loop, float x, float y, float z, int attenuation, float distance) {
        newSource(priority, name, url, identifier, loop, x, y, z, attenuation, distance);
    }

    public boolean playing(String name) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = source(name);
            return source != null && source.playing();
        }
    }

    public void play(String name) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = source(name);
            if (source != null) {
                source.play();
                soundLibrary.applyVolume(source, volumes.getOrDefault(name, 1.0F));
            }
        }
    }

    public void pause(String name) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = source(name);
            if (source != null) {
                source.pause();
            }
        }
    }

    public void stop(String name) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = source(name);
            if (source != null) {
                source.stop();
            }
        }
    }

    public void removeSource(String name) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = soundLibrary.getSources().remove(name);
            volumes.remove(name);
            if (source != null) {
                source.cleanup();
            }
        }
    }

    public void setVolume(String name, float volume) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            volumes.put(name, volume);
            Source source = source(name);
            if (source != null) {
                soundLibrary.applyVolume(source, volume);
            }
        }
    }

    public void setMasterVolume(float volume) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            soundLibrary.masterVolume = volume;
            for (Map.Entry<String, Source> entry : soundLibrary.getSources().entrySet()) {
                soundLibrary.applyVolume(entry.getValue(), volumes.getOrDefault(entry.getKey(), 1.0F));
            }
        }
    }

    public float getMasterVolume() {
        return soundLibrary.masterVolume;
    }

    // Clips have no pitch, position or listener: these settings have no effect on the output. The listener's
    // orientation (look, then up) is kept as it was last set.
    private float[] listenerOrientation = new float[6];

    public void setPitch(String name, float pitch) {
    }

    public void setPosition(String name, float x, float y, float z) {
    }

    public void setListenerPosition(float x, float y, float z) {
    }

    public void setListenerOrientation(float lookX, float lookY, float lookZ, float upX, float upY, float upZ) {
        listenerOrientation = new float[] {lookX, lookY, lookZ, upX, upY, upZ};
    }

    public float[] getListenerOrientation() {
        return listenerOrientation.clone();
    }

    public void cleanup() {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            soundLibrary.cleanup();
            volumes.clear();
        }
    }
}
