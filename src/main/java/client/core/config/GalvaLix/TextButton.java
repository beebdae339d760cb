package client.core.config.GalvaLix;

// One label and its value, as the client's text config file keeps them.
public class TextButton {
    private final String label;
    private final String tooltip;

    public TextButton(String label, String tooltip) {
        this.label = label;
        this.tooltip = tooltip;
    }

    public String getLabel() {
        return label;
    }

    public String getTooltip() {
        return tooltip;
    }
}
