/*
 * Builds a settings screen that lays out one button per entry spec in a two-column grid, plus two
 * fixed buttons with ids 210 and 200. Clicks either apply a setting through the controller or
 * switch screens. initButtons must run before drawScreen, since it sets the title and fills
 * ClassService, which drawScreen then hands to the button handler. onToggle is the listener
 * callback, and it reopens this screen.
 */
package app.core.gui.GalvaLix;

import GalvaLix.*;

// Module settings screen implementing StateListener
public class ModuleScreen extends BaseScreen2 implements StateListener {

    private BaseScreen2 owner;
    protected String title;
    private GameSettings controller;

    /**
     * Order matters, because each spec's index decides its grid cell, so reordering moves buttons.
     */
    private static ButtonSpec[] entries = {
        ButtonSpec.SPEC_1, ButtonSpec.SPEC_2, ButtonSpec.SPEC_3, ButtonSpec.SPEC_4,
        ButtonSpec.SPEC_5, ButtonSpec.SPEC_6, ButtonSpec.SPEC_7, ButtonSpec.SPEC_8,
        ButtonSpec.SPEC_9
    };

    private ScreenHandler buttonHandler = new ScreenHandler(this);

    public ModuleScreen(BaseScreen2 x, GameSettings dwp) {
        this.owner = x;
        this.controller = dwp;
    }

    @Override
    public void initButtons() {
        this.title = ClientFonts.translate(StringDecryptor.decrypt("", 809417082));
        ClassService.clear();

        for (int i = 0; i < entries.length; ++i) {
            ButtonSpec spec = entries[i];
            // Even indexes go in the left column and odd ones in the right, 160 apart, and each
            // pair steps 21 down; for example, index 3 lands at Delegate/2+5, ChunkDefaults/6+9.
            int x = this.Delegate / 2 - 155 + i % 2 * 160;
            int y = this.ChunkDefaults / 6 + 21 * (i / 2) - 12;

            // Hidden specs still take their grid cell but get a disabled button with no looked-up
            // value.
            if (!spec.isHidden()) {
                ClassService.add(new EntryButton(spec.getLabel(), x, y, spec, controller.lookup(spec)));
            } else {
                ClassService.add(new DisabledModuleButton(spec.getLabel(), x, y, spec));
            }
        }

        // Placed 44 above the id-200 button, and both start 100 left of centre.
        ClassService.add(new ButtonWidget(210, this.Delegate / 2 - 100, this.ChunkDefaults / 6 + 168 + 11 - 44,
                ClientFonts.translate(StringDecryptor.decrypt("", -1594596247))));
        ClassService.add(new ButtonWidget(200, this.Delegate / 2 - 100, this.ChunkDefaults / 6 + 168 + 11,
                ClientFonts.translate(StringDecryptor.decrypt("", -372643893))));
    }

    @Override
    protected void handleButtonClick(ButtonWidget button) {
        if (button.ChunkDefaults) {
            // Only slider buttons with ids under 200 change a setting; the label is re-read from
            // the controller afterwards, so it shows the applied value.
            if (button.Delegate < 200 && button instanceof SliderButton) {
                controller.apply(((SliderButton) button).getConfig(), 1);
                button.displayString = controller.lookup(ButtonSpec.byId(button.Delegate));
            }

            // 200 returns to the previous screen
            if (button.Delegate == 200) {
                ChatHandler.minecraft.refresh();
                ChatHandler.open(this.owner);
            }

            // 210 opens the list panel
            if (button.Delegate == 210) {
                ChatHandler.minecraft.refresh();
                ListPanel panel = new ListPanel(this,
                    ClientFonts.translate(StringDecryptor.decrypt("", 1080238406)),
                    StringDecryptor.decrypt("", 1802462641), 9999);
                ChatHandler.open(panel);
            }
        }
    }

    @Override
    public void onToggle(boolean enabled, int index) {
        // A sound plays only when enabled, but the screen is reopened either way.
        if (enabled) {
            ChatHandler.minecraft.playSound();
        }
        ChatHandler.open(this);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Background first, then the title, then the superclass drawing, and the handler draws
        // last over the others.
        this.drawBackground();
        this.drawCenteredString(ModuleRegistry, this.title, this.Delegate / 2, 15, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.buttonHandler.drawScreen(mouseX, mouseY, ClassService);
    }
}
