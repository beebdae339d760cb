/*
 * Builds an options screen. init lays out one button per ButtonSpec in a two-column grid, with a
 * first group, then a subtitle, then a second group, and two fixed buttons with ids 200 and 201
 * below them. A click on a grid button is passed to the ChunkSource, which records the change and
 * gives the slider its new label. Such a click can also set showBadges while ChatHandler reports
 * streaming, and render draws an extra line when that flag is set. Both fixed buttons save
 * settings before opening another screen.
 */
package GalvaLix;

public class ModuleListScreen2 extends BaseScreen2
{
    /**
     * Fixed groups of specs; the array order decides where each button sits in the grid.
     */
    private static final ButtonSpec[] leftButtons;
    private static final ButtonSpec[] rightButtons;
    
    private final BaseScreen2 parentScreen;
    private final ChunkSource chunkSource;
    private String title;
    private String subtitle;
    /**
     * The Y position of the subtitle, set in init from the rows the first group used.
     */
    private int bottomY;
    /**
     * Only ever set to true in this class, so once a streaming click sets it, the extra line stays
     * for the life of this screen.
     */
    private boolean showBadges = false;
    
    /**
     * Keeps the screen that button 200 reopens, and the source used to label sliders and apply
     * their changes.
     */
    public ModuleListScreen2(final BaseScreen2 screen, final ChunkSource binder) {
        this.parentScreen = screen;
        this.chunkSource = binder;
    }
    
    @Override
    public void init() {
        // buttons are laid out in two columns, one row per pair of indices
        int index = 0;
        this.title = ClientFonts.translate(StringDecryptor.decrypt("", -2034675846));
        this.subtitle = ClientFonts.translate(StringDecryptor.decrypt("", -1202791297));
        ButtonSpec[] leftButtons;
        for (int length = (leftButtons = ModuleListScreen2.leftButtons).length, i = 0; i < length; ++i) {
            final ButtonSpec spec = leftButtons[i];
            if (spec.isSimple()) {
                // For example, index 5 gives column 5 % 2 = 1 and row 5 >> 1 = 2, so x is width/2
                // + 5 and y is height/6 + 48.
                this.buttons.add(new SimpleButton(spec.getIndex(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), spec));
            }
            else {
                // A slider's text comes from chunkSource.findConfig for its spec.
                this.buttons.add(new SliderButton(spec.getIndex(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), spec, this.chunkSource.findConfig(spec)));
            }
            ++index;
        }
        // Rounds an odd count up, so the second group starts on a new row.
        if (index % 2 == 1) {
            ++index;
        }
        // With the eight specs in the first group, index is 8, so the subtitle sits at height/6 +
        // 96 + 6.
        this.bottomY = this.height / 6 + 24 * (index >> 1) + 6;
        // Leaves one empty row for the subtitle; with eight specs, the second group goes to index
        // 10, row 5, at height/6 + 120.
        index += 2;
        ButtonSpec[] rightButtons;
        for (int length2 = (rightButtons = ModuleListScreen2.rightButtons).length, j = 0; j < length2; ++j) {
            final ButtonSpec spec = rightButtons[j];
            if (spec.isSimple()) {
                this.buttons.add(new SimpleButton(spec.getIndex(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), spec));
            }
            else {
                this.buttons.add(new SliderButton(spec.getIndex(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), spec, this.chunkSource.findConfig(spec)));
            }
            ++index;
        }
        this.buttons.add(new ButtonWidget(200, this.width / 2 - 155, this.height / 6 + 168, 150, 20, ClientFonts.translate(StringDecryptor.decrypt("", 1459859943))));
        final ButtonWidget button = new ButtonWidget(201, this.width / 2 + 5, this.height / 6 + 168, 150, 20, ClientFonts.translate(StringDecryptor.decrypt("", 1802330913)));
        // Enabled only if chat is ready with at least one server, or while it is still connecting.
        button.enabled = ((ChatHandler.instance().isReadyState() && ChatHandler.instance().getServers().length > 0) || ChatHandler.instance().isConnectingState());
        this.buttons.add(button);
    }
    
    @Override
    protected void onButtonPressed(final ButtonWidget button) {
        if (button.enabled) {
            // register(spec, 1) changes the setting, and the label is then read again so the
            // button shows the new value; ENTRY_8 and ENTRY_9 never set the badge flag.
            if (button.id < 100 && button instanceof SliderButton) {
                final ButtonSpec spec = ((SliderButton)button).getConfig();
                this.chunkSource.register(spec, 1);
                button.displayString = this.chunkSource.findConfig(ButtonSpec.fromId(button.id));
                if (ChatHandler.instance().isStreaming() && spec != ButtonSpec.ENTRY_8 && spec != ButtonSpec.ENTRY_9) {
                    this.showBadges = true;
                }
            }
            else if (button instanceof SimpleButton) {
                // ENTRY_4 and ENTRY_5 apply the settings at once; any other simple button only
                // sets the badge flag, and only while streaming.
                if (button.id == ButtonSpec.ENTRY_4.getIndex()) {
                    ChatHandler.instance().applySettings();
                }
                else if (button.id == ButtonSpec.ENTRY_5.getIndex()) {
                    ChatHandler.instance().applySettings();
                }
                else if (ChatHandler.instance().isStreaming()) {
                    this.showBadges = true;
                }
            }
            // This check runs after the grid branches; both fixed buttons save options before they
            // switch screens.
            if (button.id == 200) {
                ChatHandler.settings.saveOptions();
                ChatHandler.open(this.parentScreen);
            }
            else if (button.id == 201) {
                ChatHandler.settings.saveOptions();
                ChatHandler.open(new OptionWidget(this));
            }
        }
    }
    
    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks) {
        this.drawBackground();
        this.drawString(this.textRenderer, this.title, this.width / 2, 20, 16777215);
        this.drawString(this.textRenderer, this.subtitle, this.width / 2, this.bottomY, 16777215);
        if (this.showBadges) {
            // Drawn one line height below the title, so the two lines don't overlap.
            this.drawString(this.textRenderer, ChatBadges.prefix + ClientFonts.translate(StringDecryptor.decrypt("", -606047848)), this.width / 2, 20 + this.textRenderer.lineHeight, 16777215);
        }
        // Called last, so the buttons are drawn on top of the background and the text.
        super.render(mouseX, mouseY, partialTicks);
    }
    
    static {
        leftButtons = new ButtonSpec[] { ButtonSpec.ENTRY_0, ButtonSpec.ENTRY_1, ButtonSpec.ENTRY_2, ButtonSpec.ENTRY_3, ButtonSpec.ENTRY_4, ButtonSpec.ENTRY_5, ButtonSpec.ENTRY_6, ButtonSpec.ENTRY_7 };
        rightButtons = new ButtonSpec[] { ButtonSpec.ENTRY_8, ButtonSpec.ENTRY_9 };
    }
}
