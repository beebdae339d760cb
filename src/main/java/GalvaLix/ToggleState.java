/*
 * Mutable holder of a ToggleMode, an enabled switch and a visibility flag; enabled always starts
 * false, and visibility is fixed at construction.
 */
package GalvaLix;

public class ToggleState {
    private ToggleMode mode;
    public boolean enabled;
    private boolean visible;

    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(ToggleMode mode) {
        this.mode = mode;
    }

    public ToggleState(ToggleMode mode, boolean visible) {
        this.mode = mode;
        this.visible = visible;
        this.enabled = false;
    }

    public ToggleMode getMode() {
        return mode;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Always the opposite of isVisible, since visible has no setter.
     */
    public boolean isHidden() {
        return !visible;
    }

}
