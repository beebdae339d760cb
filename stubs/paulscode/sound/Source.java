// Replacement for paulscode's sound source: one sound read from a URL and played on a javax.sound.sampled clip.
// When no audio device opens, the source stays silent and is not playing, as a sound library's silent output does.
package paulscode.sound;

import java.io.BufferedInputStream;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class Source {
    public boolean preLoad;
    final String name;
    final URL url;
    final boolean loop;
    Clip clip;
    boolean paused;
    float volume = 1.0F;

    Source(String name, URL url, boolean loop) {
        this.name = name;
        this.url = url;
        this.loop = loop;
        this.preLoad = true;
    }

    public boolean playing() {
        return clip != null && clip.isRunning();
    }

    public boolean paused() {
        return paused;
    }

    void play() {
        paused = false;
        if (clip == null && preLoad) {
            preLoad = false;
            try (AudioInputStream in = AudioSystem.getAudioInputStream(new BufferedInputStream(url.openStream()))) {
                clip = AudioSystem.getClip();
                clip.open(in);
                setVolume(volume);
            } catch (Exception e) {
                SoundSystemConfig.logger.errorMessage(getClass().getName(), name + ": " + e, 0);
                clip = null;
            }
        }
        if (clip != null) {
            if (loop) {
                clip.loop(Clip.LOOP_CONTINUOUSLY);
            } else {
                clip.start();
            }
        }
    }

    void pause() {
        paused = true;
        if (clip != null) {
            clip.stop();
        }
    }

    void stop() {
        paused = false;
        if (clip != null) {
            clip.stop();
            clip.setFramePosition(0);
        }
    }

    void setVolume(float gain) {
        volume = gain;
        if (clip != null && clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            FloatControl control = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float db = gain <= 0.0F ? control.getMinimum() : (float) (20.0 * Math.log10(gain));
            control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), db)));
        }
    }

    void cleanup() {
        if (clip != null) {
            clip.close();
            clip = null;
        }
    }
}
