// Stand-in for the game's block sound type: its name, volume and pitch, and the names of its break and place sounds.
package GalvaLix;

public class OptionBase {
    public final String name;
    public final float volume;
    public final float pitch;

    public OptionBase(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getLabel() {
        return name;
    }

    /**
     * The game's place sound is "dig." plus the name; this stub returns the bare name.
     */
    public String getKey() {
        return name;
    }

    // The place sound, the volume and the pitch, as the slab item reads them.
    public String getRed() {
        return getKey();
    }

    public float getGreen() {
        return volume;
    }

    public float getBlue() {
        return pitch;
    }
}
