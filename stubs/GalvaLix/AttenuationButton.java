// Stand-in for the game's sound options slider: one sound category's volume, set by where the slider is clicked.
package GalvaLix;

public class AttenuationButton extends Button {
    private final ModeListPanel panel;
    private final String name;
    private final AttenuationModel category;

    public AttenuationButton(ModeListPanel panel, String name, int x, int y, AttenuationModel category, boolean wide) {
        super(category.ordinal(), x, y, wide ? 310 : 150, 20, "");
        this.panel = panel;
        this.name = name;
        this.category = category;
        displayString = name + panel.formatValue(category);
    }

    /**
     * Only clicks set it here; the game also follows dragging.
     */
    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY)) {
            return false;
        }
        float value = Math.max(0.0F, Math.min(1.0F, (mouseX - (x + 4)) / (float) (width - 8)));
        ModeListPanel.layoutOf(panel).setVolume(category, value);
        displayString = name + panel.formatValue(category);
        return true;
    }
}
