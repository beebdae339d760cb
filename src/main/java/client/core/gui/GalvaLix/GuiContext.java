/*
 * Holds one GUI entry's key, value, optional tooltip, enabled flag and button mode, and converts
 * it to and from a CompoundTag. toTag writes the key and value, the tooltip only when set, and a
 * boolean only for toggle (true) or hold (false). fromTag reads these back, so a press mode
 * round-trips with no stored flag. The other public fields take part in neither conversion.
 */
package client.core.gui.GalvaLix;

import GalvaLix.*;

public class GuiContext {

    public String key, value, note, remark, title, label;
    public boolean hidden, initialized;
    public long timeout;
    public int priority = 47;
    private String tooltip;
    private boolean enabled;
    /**
     * The default PRESS is also the mode that toTag stores nothing for.
     */
    private ButtonMode mode = ButtonMode.PRESS;

    public GuiContext(String key, String value, boolean enabled) {
        this.label = StringDecryptor.decrypt("", -1477934965);
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * The enabled flag keeps its default of false here.
     */
    public GuiContext(String key, String value) {
        this.label = StringDecryptor.decrypt("", 1256183402);
        this.key = key;
        this.value = value;
    }

    public CompoundTag toTag() {
        CompoundTag out = new CompoundTag();
        out.putString(StringDecryptor.decrypt("", -732466103), this.key);
        out.putString(StringDecryptor.decrypt("", 1939100984), this.value);
        if (this.tooltip != null) {
            out.putString(StringDecryptor.decrypt("", 1608686349), this.tooltip);
        }
        // PRESS falls through both branches and writes nothing.
        if (this.mode == ButtonMode.TOGGLE) {
            out.putBoolean(StringDecryptor.decrypt("", 554329218), true);
        } else if (this.mode == ButtonMode.HOLD) {
            out.putBoolean(StringDecryptor.decrypt("", 1007665713), false);
        }
        return out;
    }

    public ButtonMode getMode() {
        return this.mode;
    }

    public void setMode(ButtonMode mode) {
        this.mode = mode;
    }

    public static GuiContext fromTag(CompoundTag compoundtag) {
        // The enabled flag is not serialized, so every restored context starts disabled.
        GuiContext guiContext = new GuiContext(compoundtag.getString(StringDecryptor.decrypt("", 1267840563)), compoundtag.getString(StringDecryptor.decrypt("", -1027056801)), false);
        // Type id 8 is the NBT string tag, so a tooltip stored under another type is ignored.
        if (compoundtag.contains(StringDecryptor.decrypt("", 141321514), 8)) {
            guiContext.setTooltip(compoundtag.getString(StringDecryptor.decrypt("", 629182567)));
        }

        // A stored boolean selects toggle or hold; without it the mode is press
        if (compoundtag.contains(StringDecryptor.decrypt("", -572666710), 1)) {
            if (compoundtag.getBoolean(StringDecryptor.decrypt("", 1212651028))) {
                guiContext.setMode(ButtonMode.TOGGLE);
            } else {
                guiContext.setMode(ButtonMode.HOLD);
            }
        } else {
            guiContext.setMode(ButtonMode.PRESS);
        }
        return guiContext;
    }

    public String getTooltip() {
        return this.tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only these five fields are copied; label, priority and the other public fields stay as they
     * were.
     */
    public void copyFrom(GuiContext other) {
        this.value = other.value;
        this.key = other.key;
        this.setMode(other.getMode());
        this.tooltip = other.tooltip;
        this.enabled = other.enabled;
    }
}
