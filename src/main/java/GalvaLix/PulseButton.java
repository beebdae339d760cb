/*
 * A three-button confirm dialog whose texts come from translated keys, with the constructor flag
 * picking between two key sets. Any press tells the parent whether button id 0 was chosen, along
 * with this dialog's order. Pressing id 2 first swaps the icon text for the text given at
 * construction. Until stopPulsing runs, drawScreen also draws the subtitle centered at y 110.
 */
package GalvaLix;

public class PulseButton extends ConfirmDialog {

    private final String subtitle;
    private final String label;
    private final String remaining;
    private boolean pulsing = true;

    public PulseButton(StateListener listener, String text, int id, boolean flag) {
        super(listener, TextUtil.translate(flag ? StringDecoder.decrypt("", 1010463142) : StringDecoder.decrypt("", 985146322)),
                text, id);
        this.tooltip = TextUtil.translate(flag ? StringDecoder.decrypt("", -253816141) : StringDecoder.decrypt("", 776622));
        this.iconText = TextUtil.translate(flag ? StringDecoder.decrypt("", 1778151001) : StringDecoder.decrypt("", -1457632753));
        this.label = TextUtil.translate(StringDecoder.decrypt("", -1599829012));
        this.subtitle = TextUtil.translate(StringDecoder.decrypt("", -515375632));
        this.remaining = text;
    }

    @Override
    public void initGui() {
        super.initGui();
        // The entries built by the superclass are dropped, so only these three buttons remain.
        this.entries.clear();
        // All three buttons sit on one row at a sixth of the height plus 96. For a width of 400,
        // their x positions are 45, 150 and 255, with ids 0, 2 and 1 from left to right.
        this.entries.add(new Button(0, this.ConfigValue / 2 - 50 - 105, this.BooleanHolder / 6 + 96, 100, 20, this.tooltip));
        this.entries.add(new Button(2, this.ConfigValue / 2 - 50, this.BooleanHolder / 6 + 96, 100, 20, this.label));
        this.entries.add(new Button(1, this.ConfigValue / 2 - 50 + 105, this.BooleanHolder / 6 + 96, 100, 20, this.iconText));
    }

    @Override
    protected void selectEntry(Button button) {
        if (button.ConfigValue == 2) {
            this.confirm();
        }
        this.parent.open(button.ConfigValue == 0, this.order);
    }

    public void confirm() {
        setIconText(this.remaining);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        if (pulsing) {
            this.drawCentered(ModuleRegistry, this.subtitle, this.ConfigValue / 2, 110, 16764108);
        }
    }

    /**
     * Nothing in this class sets pulsing back to true.
     */
    public void stopPulsing() {
        this.pulsing = false;
    }

}
