// Stand-in for the game's screen base (GuiScreen): size, buttons, font, and the hooks the main object calls.
// BaseScreen2 is its other name, as a subclass.
// The game's files name its members several ways: the other names stand beside the first, set together, and each
// overridable hook hands on to its next name, so a screen may override any of them.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class BaseScreen extends Drawer {
    public Minecraft mc, client, ChatHandler, ModuleButton, guiHandler, textureManager, enabled, moduleButton;
    public BallastKeeper minecraft;
    public int width, Delegate, ConfigValue, screenWidth;
    public int height, BooleanHolder, ChunkDefaults, screenHeight;
    // The open screen's size as some files read it, statically, through the class of their screen.
    public static int scrollSpeed, scale, originX, originY;
    public List<Button> buttonList = new ArrayList<>();
    protected List<Button> buttons = buttonList, ClassService = buttonList, widgets = buttonList, elements = buttonList, controlList = buttonList;
    protected FontRenderer3 fontRenderer, ModuleRegistry, Macros, textRenderer, font, textRender, TextRenderer, gui;
    private Button selectedButton;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = client = ChatHandler = ModuleButton = guiHandler = textureManager = enabled = moduleButton = mc;
        this.minecraft = (BallastKeeper) mc;
        this.fontRenderer = ModuleRegistry = Macros = textRenderer = font = textRender = TextRenderer = gui = mc.fontRenderer;
        this.width = Delegate = ConfigValue = screenWidth = width;
        this.height = BooleanHolder = ChunkDefaults = screenHeight = height;
        scrollSpeed = originX = DisplayInfo.width = width;
        scale = originY = DisplayInfo.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
        init();
    }

    public void init() {
        rebuildItems();
    }

    public void rebuildItems() {
        initButtons();
    }

    public void initButtons() {
        initLayout();
    }

    public void initLayout() {
        rebuildEntries();
    }

    public void rebuildEntries() {
        refreshEntries();
    }

    public void refreshEntries() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        render(mouseX, mouseY, partialTicks);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        onDrag(mouseX, mouseY, partialTicks);
    }

    public void onDrag(int mouseX, int mouseY, float partialTicks) {
        for (Button button : new ArrayList<>(buttonList)) {
            button.drawButton(mc, mouseX, mouseY);
        }
    }

    /**
     * No input is read here, while the game's screen drains the mouse and keyboard events into the
     * click and key hooks.
     */
    public void handleInput() {
    }

    public void updateScreen() {
        tick();
    }

    public void tick() {
        update();
    }

    public void update() {
        s_();
    }

    public void s_() {
    }

    protected void keyTyped(char typedChar, int keyCode) {
        keyPressed(typedChar, keyCode);
    }

    protected void keyPressed(char typedChar, int keyCode) {
        charTyped(typedChar, keyCode);
    }

    protected void charTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            mc.displayScreen(null);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        handleMouse(mouseX, mouseY, mouseButton);
    }

    protected void handleMouse(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) {
            return;
        }
        for (Button button : new ArrayList<>(buttonList)) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                selectedButton = button;
                button.playSound(mc.getSoundManager());
                actionPerformed(button);
            }
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void actionPerformed(Button button) {
        onEntryClicked(button);
    }

    protected void onEntryClicked(Button button) {
        handleAction(button);
    }

    protected void handleAction(Button button) {
        onClick(button);
    }

    protected void onClick(Button button) {
        onEvent(button);
    }

    protected void onEvent(Button button) {
        if (button instanceof ButtonWidget) {
            actionPerformed((ButtonWidget) button);
        }
    }

    protected void actionPerformed(ButtonWidget button) {
        onButtonPressed(button);
    }

    protected void onButtonPressed(ButtonWidget button) {
        onButtonClicked(button);
    }

    protected void onButtonClicked(ButtonWidget button) {
        handleButtonClick(button);
    }

    protected void handleButtonClick(ButtonWidget button) {
        buttonClicked(button);
    }

    protected void buttonClicked(ButtonWidget button) {
    }

    protected void buttonClicked(Button button) {
        if (button instanceof ButtonWidget) {
            buttonClicked((ButtonWidget) button);
        }
    }

    public void onGuiClosed() {
        onClosed();
    }

    public void onClosed() {
        close();
    }

    public void close() {
    }

    public boolean doesGuiPauseGame() {
        return doesPauseGame();
    }

    public boolean doesPauseGame() {
        return true;
    }

    public boolean canCloseGui() {
        return true;
    }

    public static boolean isShiftDown() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
    }

    public void drawDefaultBackground() {
        drawBackground();
    }

    public void refresh() {
        drawBackground();
    }

    public void setScrollOffset(int tint) {
        drawBackground();
    }

    public void ChatHandler() {
        drawBackground();
    }

    public void ModuleButton() {
        drawBackground();
    }

    public void progress() {
        drawBackground();
    }

    public void renderBackground() {
        drawBackground();
    }

    /**
     * This always draws the gradient, while the game's screen draws the dirt background when no
     * world is loaded.
     */
    public void drawBackground() {
        drawGradientRect(0, 0, width, height, 0xC0101010, 0xD0101010);
    }

    // A click on a chat component: a command in its click event is sent as a chat line; other events are not handled.
    protected boolean onEntryClick(GalvaLix.chat.ChatComponent component) {
        ModeEntry event = component == null ? null : component.getStyle().event();
        if (event == null || event.getMode() != KeyCode.RUN_COMMAND) {
            return false;
        }
        mc.sendChatLine(event.getName());
        return true;
    }

    // The mouse over a chat component: its hover text beside the pointer.
    protected void drawEntry(GalvaLix.chat.ChatComponent component, int x, int y) {
        // This draws a single plain line, while the game's screen draws a framed tooltip split
        // into lines and also shows items and entities on hover.
        OptionAttribute hover = component.getStyle().attribute();
        if (hover != null && hover.getName() != null) {
            drawString(fontRenderer, hover.getName().getFormattedText(), x + 12, y - 12, 0xFFFFFF);
        }
    }
}
