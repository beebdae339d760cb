/*
 * Builds and runs a settings menu screen. initGui lays out widgets in a two-column grid and tags
 * each with a numeric id. actionPerformed dispatches clicks by that id, mostly opening sub-screens
 * that receive this screen as their parent. The optional option button and lock checkbox exist
 * only while a level is loaded. The lock confirmation comes back through handleEvent, which locks
 * the owner and disables both controls. The shared registry supplies config values to the sliders
 * and is handed on to the sub-screens.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import app.core.chat.GalvaLix.ChatMessage3;
import client.gui.core.GalvaLix.ScreenOpener;

public class ClickGuiScreen
        extends BaseScreen2
        implements StateListener {
    /**
     * Drives the first grid cells in initGui. A spec whose isEnabled is true becomes a
     * SimpleButton; otherwise it becomes a SliderButton labelled from the registry.
     */
    private static final ButtonSpec[] buttonSpecs = { ButtonSpec.MODULES };
    /**
     * Screen restored when the button with id 200 is clicked.
     */
    private final BaseScreen2 baseScreen;
    /**
     * Passed to most sub-screens; the ids 101 and 103 cast it to GameSettings, so it must be one
     * for those buttons or the cast throws ClassCastException.
     */
    private final ChunkSource registry;
    private Button options;
    private CheckBox toggleState;
    /**
     * Placeholder until initGui replaces it with the translated title.
     */
    protected String title = StringDecryptor.decrypt("", -888957367);

    public ClickGuiScreen(final BaseScreen2 screen, final ChunkSource registry) {
        this.baseScreen = screen;
        this.registry = registry;
    }

    @Override
    public void initGui() {
        // Grid index shared by the spec loop and the level button: column is i % 2 (x offset 0 or
        // 160), row is i >> 1 (24 pixels apart). For example, i = 3 gives x = width/2 + 5 and y =
        // height/6 + 12.
        int i = 0;
        this.title = TextUtil.translate(StringDecryptor.decrypt("", 1895229185));
        for (final ButtonSpec spec : ClickGuiScreen.buttonSpecs) {
            if (spec.isEnabled()) {
                this.widgets.add(new SimpleButton(spec.getLabel(), this.width / 2 - 155 + i % 2 * 160, this.height / 6 - 12 + 24 * (i >> 1), spec));
            } else {
                SliderButton sliderButton = new SliderButton(spec.getLabel(), this.width / 2 - 155 + i % 2 * 160, this.height / 6 - 12 + 24 * (i >> 1), spec, this.registry.getConfig(spec));
                this.widgets.add(sliderButton);
            }
            ++i;
        }
        // With one spec the loop leaves i = 1, so this button sits in the right column of the
        // first row.
        if (this.client.level != null) {
            final Handle handle = this.client.level.getHandle();
            this.options = new Button(108, this.width / 2 - 155 + i % 2 * 160, this.height / 6 - 12 + 24 * (i >> 1), 150, 20, this.buildLabel(handle));
            this.widgets.add(this.options);
            // Width drops from 150 to 130 and the 20-pixel checkbox starts at options.x + 130. A
            // locked owner shows the box checked, with both controls disabled.
            if (this.client.isAvailable() && !this.client.level.getOwner().isBlocked()) {
                // make room for the lock checkbox to the right of the button
                this.options.setWidth(this.options.getWidth() - 20);
                this.toggleState = new CheckBox(109, this.options.x + this.options.getWidth(), this.options.y);
                this.widgets.add(this.toggleState);
                this.toggleState.setChecked(this.client.level.getOwner().isLocked());
                this.toggleState.enabled = !this.toggleState.isChecked();
                this.options.enabled = !this.toggleState.isChecked();
            }
            else {
                this.options.enabled = false;
            }
        }
        this.widgets.add(new Button(110, this.width / 2 - 155, this.height / 6 + 48 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 164698030))));
        this.widgets.add(new TextButton(this, 8675309, this.width / 2 + 5, this.height / 6 + 48 - 6, 150, 20, StringDecryptor.decrypt("", -18855553)));
        this.widgets.add(new Button(106, this.width / 2 - 155, this.height / 6 + 72 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", -1685526778))));
        this.widgets.add(new Button(107, this.width / 2 + 5, this.height / 6 + 72 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", -1225846988))));
        this.widgets.add(new Button(101, this.width / 2 - 155, this.height / 6 + 96 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 1942054380))));
        this.widgets.add(new Button(100, this.width / 2 + 5, this.height / 6 + 96 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", -1226933684))));
        this.widgets.add(new Button(102, this.width / 2 - 155, this.height / 6 + 120 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 681778813))));
        this.widgets.add(new Button(103, this.width / 2 + 5, this.height / 6 + 120 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 1103330018))));
        this.widgets.add(new Button(105, this.width / 2 - 155, this.height / 6 + 144 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 1083874875))));
        this.widgets.add(new Button(104, this.width / 2 + 5, this.height / 6 + 144 - 6, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", 1646648453))));
        this.widgets.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, TextUtil.translate(StringDecryptor.decrypt("", -769171049))));
    }

    /**
     * Concatenates two fixed parts and the handle's text into one formatted label, reused when the
     * handle changes under id 108.
     */
    public String buildLabel(final Handle handle) {
        final TextComponent message = new TextNode(StringDecryptor.decrypt("", 572561312));
        message.concat(new ChatMessage3(StringDecryptor.decrypt("", -1177503112)));
        message.withText(StringDecryptor.decrypt("", 510628454));
        message.concat(new ChatMessage3(handle.getText()));
        return message.getFormattedText();
    }

    @Override
    public void handleEvent(final boolean confirmed, final int id) {
        // Runs first so the dialog is always replaced by this screen, whether or not the user
        // confirmed.
        this.client.setScreen(this);
        // Only a confirmed 109 dialog locks the owner; the widget updates mirror the locked state
        // set in initGui.
        if (id == 109 && confirmed && this.client.level != null) {
            this.client.level.getOwner().setLocked(true);
            this.toggleState.setChecked(true);
            this.toggleState.enabled = false;
            this.options.enabled = false;
        }
    }

    @Override
    protected void actionPerformed(final Button button) {
        // Disabled buttons are ignored entirely, so a locked owner's option button and checkbox do
        // nothing.
        if (button.enabled) {
            // Slider ids stay below 100, apart from the fixed ids at or above 100, so this branch
            // never overlaps the id checks below.
            if (button.id < 100 && button instanceof SliderButton) {
                final ButtonSpec spec = ((SliderButton)button).getConfig();
                this.registry.setValue(spec, 1);
                // The label is re-read through the spec looked up by id, not the slider's own
                // spec.
                button.displayString = this.registry.getConfig(ButtonSpec.getById(button.id));
            }
            if (button.id == 108) {
                // advance to the next handle by id
                this.client.level.getOwner().setHandle(Handle.byId(this.client.level.getHandle().getId() + 1));
                this.options.displayString = this.buildLabel(this.client.level.getHandle());
            }
            if (button.id == 109) {
                // The dialog receives this screen and id 109, matching the check in handleEvent.
                this.client.setScreen(new ConfirmDialog(this, new ChatMessage3(StringDecryptor.decrypt("", 653522878)).getFormattedText(), new ChatMessage3(StringDecryptor.decrypt("", 96800793), new ChatMessage3(this.client.level.getOwner().getDetails().getName())).getFormattedText(), 109));
            }
            if (button.id == 110) {
                this.client.soundManager.playClick();
                this.client.setScreen(new CustomizeScreen(this));
            }
            if (button.id == 8675309) {
                this.client.renderer.nextEffect();
            }
            if (button.id == 101) {
                this.client.soundManager.playClick();
                this.client.setScreen(new EntryPanel(this, (GameSettings) this.registry));
            }
            if (button.id == 100) {
                this.client.soundManager.playClick();
                this.client.setScreen(new MenuScreen(this, this.registry));
            }
            if (button.id == 102) {
                this.client.soundManager.playClick();
                this.client.setScreen(new MenuScreen6(this, this.registry, this.client.getWorld()));
            }
            if (button.id == 103) {
                this.client.soundManager.playClick();
                this.client.setScreen(new ModuleListScreen(this, (GameSettings) this.registry));
            }
            if (button.id == 104) {
                this.client.soundManager.playClick();
                this.client.setScreen(new KeybindListScreen(this, this.registry));
            }
            if (button.id == 200) {
                this.client.soundManager.playClick();
                this.client.setScreen(this.baseScreen);
            }
            if (button.id == 105) {
                this.client.soundManager.playClick();
                this.client.setScreen(new HelpLinkScreen(this));
            }
            if (button.id == 106) {
                this.client.soundManager.playClick();
                this.client.setScreen(new ModeListPanel(this, this.registry));
            }
            if (button.id == 107) {
                this.client.soundManager.playClick();
                // Opens ModuleListScreen2 only when the manager is ready and its flag is set;
                // otherwise it falls back to ScreenOpener.
                final GalvaLix.stream.ModuleManager manager = Minecraft.instance();
                if (manager.isReadyState() && manager.isFlagSet()) {
                    this.client.setScreen(new ModuleListScreen2(this, this.registry));
                }
                else {
                    ScreenOpener.open(this);
                }
            }
        }
    }

    @Override
    public void drawScreen(final int i, final int i1, final float f) {
        // Background is drawn first and super.drawScreen last, so the widgets render on top of the
        // title and backdrop. The title is centred at y = 15 in colour 0xFFFFFF.
        this.renderBackground();
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 16777215);
        super.drawScreen(i, i1, f);
    }

}
