/*
 * Builds a settings screen with one button per category plus a done button. initGui lays the
 * buttons out in two columns. actionPerformed either steps a slider's setting through the
 * GameSettings object or saves and returns to the parent screen. drawScreen paints the title over
 * the buttons.
 */
package GalvaLix;

public class ModuleListScreen extends BaseScreen2 {
    private final BaseScreen2 parentScreen;
    private final GameSettings fontRenderer;
    /**
     * The array order fixes each button's grid cell, and the ten entries fill five rows.
     */
    private static final ButtonSpec[] categories = new ButtonSpec[]{ButtonSpec.BooleanHolder, ButtonSpec.ClassService, ButtonSpec.general, ButtonSpec.combat, ButtonSpec.ModuleRegistry, ButtonSpec.movement, ButtonSpec.visuals, ButtonSpec.player, ButtonSpec.world, ButtonSpec.misc};
    private String label;

    public ModuleListScreen(BaseScreen2 parentScreen, GameSettings fontRenderer) {
        this.parentScreen = parentScreen;
        this.fontRenderer = fontRenderer;
    }

    @Override 
	public void initGui() {
        int index = 0;
        this.label = TextUtil.translate(StringDecoder.decrypt("", 343103156));
        ButtonSpec[] specs;
        int count = (specs = categories).length;

        for(int i = 0; i < count; ++i) {
            ButtonSpec spec = specs[i];
            // Two buttons per row, laid out in columns 160 pixels apart
            if (spec.isExpanded()) {
                // For example, index 3 gives column 3 % 2 = 1, so x = ConfigValue / 2 + 5, and row
                // 3 >> 1 = 1, so y = BooleanHolder / 6 + 24.
                this.ClassService.add(new SimpleButton(spec.getIndex(), this.ConfigValue / 2 - 155 + index % 2 * 160, this.BooleanHolder / 6 + 24 * (index >> 1), spec));
            } else {
                this.ClassService.add(new SliderButton(spec.getIndex(), this.ConfigValue / 2 - 155 + index % 2 * 160, this.BooleanHolder / 6 + 24 * (index >> 1), spec, this.fontRenderer.getLabel(spec)));
            }

            ++index;
        }

        // With ten categories the last row sits at BooleanHolder / 6 + 96, so the offset of 120
        // puts this button one row below it.
        this.ClassService.add(new Button( 200, this.ConfigValue / 2 - 100, this.BooleanHolder / 6 + 120, TextUtil.translate(StringDecoder.decrypt("", -297250955))));
    }

    @Override 
	protected void actionPerformed(Button button) {
        if (button.BooleanHolder) {
            // Ids below 100 belong to category buttons, and the caption is rebuilt from the id
            // right after the update.
            if (button.ConfigValue < 100 && button instanceof SliderButton) {
                this.fontRenderer.update(((SliderButton)button).getConfig(), 1);
                button.displayString = this.fontRenderer.getLabel(ButtonSpec.getCategory(button.ConfigValue));
            }

            // Button 200 saves the settings and returns to the parent screen
            if (button.ConfigValue == 200) {
                this.mc.gameSettings.saveOptions();
                this.mc.display(this.parentScreen);
            }

        }
    }

    @Override 
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.ModuleButton();
        // The title is drawn centred at y 20 in colour 16777215 (0xFFFFFF), before
        // super.drawScreen draws the buttons.
        this.drawCenteredString(super.ModuleRegistry, this.label, this.ConfigValue / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
