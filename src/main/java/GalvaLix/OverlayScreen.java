/*
 * Builds a screen with two buttons and a block of text lines: init rebuilds the button list,
 * onClick routes each click by the button's id, and render paints the background, then the text,
 * then defers to the base screen.
 */
package GalvaLix;

public class OverlayScreen
extends BaseScreen2 {
    @Override
    public void init() {
        // Emptied first so each init call leaves only the two entries added below.
        ClassService.clear();
        // The first argument is the id that onClick matches; the two buttons sit 160 apart, e.g.
        // ConfigValue 320 gives x 5 and 165.
        ClassService.add(new ValueSetting(0, ConfigValue / 2 - 155, BooleanHolder / 4 + 120 + 12, TextUtil.format(StringDecryptor.decrypt("",395232485))));
        ClassService.add(new ValueSetting(1, ConfigValue / 2 - 155 + 160, BooleanHolder / 4 + 120 + 12, TextUtil.format(StringDecryptor.decrypt("",808705764))));
    }

    @Override
    protected void onClick(Button button) {
        // Ids 0 and 1 match those given in init; any other id does nothing.
        if (button.ConfigValue == 0) {
            ChatHandler.open(new ParticleBackgroundScreen());
        } else if (button.ConfigValue == 1) {
            ChatHandler.close();
        }
    }

    /**
     * The empty override replaces the base class's key handling, so typed keys do nothing here.
     */
    @Override
    protected void keyTyped(char c, int i) {
    }

    @Override
    public void render(int n, int n2, float f) {
        // Drawn first so the text and whatever super.render draws paint over it.
        drawBackground();
        this.drawString(ModuleRegistry, StringDecryptor.decrypt("",1748729898), ConfigValue / 2, BooleanHolder / 4 - 60 + 20, 0xFFFFFF);
        // Rows step by 9 from a base of BooleanHolder / 4; the jumps of 18 leave blank rows, e.g.
        // BooleanHolder 240 gives y 60, 78, 87, 96.
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",142835963), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 0, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",-2115559394), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 18, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",-1160658166), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 27, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",-84258794), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 36, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",-1971261553), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 54, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",-181173088), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 63, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",1511376456), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 72, 0xA0A0A0);
        this.drawLabel(ModuleRegistry, StringDecryptor.decrypt("",155083119), ConfigValue / 2 - 140, BooleanHolder / 4 - 60 + 60 + 81, 0xA0A0A0);
        // Called last, so its output lands on top of the background and text.
        super.render(n, n2, f);
    }
}
