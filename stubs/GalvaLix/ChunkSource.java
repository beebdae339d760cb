// Stand-in for the game's options (GameSettings is its other name, as a subclass): what the client's code reads.
package GalvaLix;

import java.util.EnumMap;
import java.util.Map;

public class ChunkSource {
    public boolean debugEnabled;
    // Whether blocks with several models pick one by their place.
    public boolean frameSet = true;
    public boolean useNativeTransport;
    // The live stream's keys (none bound by default).
    public final KeyBinding slot = new KeyBinding(0), count = new KeyBinding(0), limit = new KeyBinding(0), item = new KeyBinding(0),
            status = new KeyBinding(0), message = new KeyBinding(0);

    // A key's name as the game shows it: mouse buttons below zero.
    public static String getKeyDisplayString(int code) {
        // Codes from 256 up are not turned into the typed character here, as the game does.
        return code < 0 ? "Button " + (code + 101) : org.lwjgl.input.Keyboard.getKeyName(code);
    }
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

    // The options' values, by option id: on/off options hold 0 or 1, sliders 0 to 1.
    private final float[] options = new float[ButtonSpec.values().length];

    public String getLabel(ButtonSpec spec) {
        return TextUtil.translate("") + (int) (options[spec.ordinal()] * (spec.isEnabled() ? 100 : 1));
    }

    public String getConfig(ButtonSpec spec) {
        return getLabel(spec);
    }

    public String getValue(ButtonSpec spec) {
        return getLabel(spec);
    }

    public String findConfig(ButtonSpec spec) {
        return getLabel(spec);
    }

    public String lookup(ButtonSpec spec) {
        return getLabel(spec);
    }

    public String getSetting(ButtonSpec spec) {
        return getLabel(spec);
    }

    // Steps an on/off option by the amount, wrapping round.
    public void setValue(ButtonSpec spec, int step) {
        // Every option wraps between 0 and 1 here; the game cycles many-choice options through all
        // values.
        options[spec.ordinal()] = Math.floorMod((int) options[spec.ordinal()] + step, 2);
        refresh();
    }

    public void update(ButtonSpec spec, int step) {
        setValue(spec, step);
    }

    public void register(ButtonSpec spec, int step) {
        setValue(spec, step);
    }

    public void random(ButtonSpec spec, int step) {
        setValue(spec, step);
    }

    public void apply(ButtonSpec spec, int step) {
        setValue(spec, step);
    }

    public void setFloat(ButtonSpec spec, float value) {
        options[spec.ordinal()] = value;
    }

    public void saveOptions() {
        refresh();
    }

    public void playClick() {
        saveOptions();
    }

    public void reset() {
        refresh();
    }

    public void refreshEntries() {
        refresh();
    }

    public void playSound() {
    }
}
