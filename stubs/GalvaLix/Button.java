// Stand-in for the game's GUI button (GuiButton): a labelled box that screens click.
// The game's files name its members several ways: the other names are set with the first in the constructor.
package GalvaLix;

public class Button extends Drawer {
    public int id, Delegate, ConfigValue, action;
    public int x, cleanupSlot, GoalSelector;
    public int y, ModuleButton, fontRenderer, ChatHandler;
    public int width, backupSlot2;
    public int height, spareSlot, EntityAccess;
    public String displayString;
    public boolean enabled = true, BooleanHolder = true, fullscreenHelper = true, flag = true, ChunkDefaults = true;
    public boolean visible = true, ClassService = true;
    // Off under this name too (the world list's buttons).
    public boolean scale = true;
    protected boolean hovered;

    public Button(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public Button(int id, int x, int y, int width, int height, String text) {
        this.id = Delegate = ConfigValue = action = id;
        this.x = cleanupSlot = GoalSelector = x;
        this.y = ModuleButton = fontRenderer = ChatHandler = y;
        this.width = backupSlot2 = width;
        this.height = spareSlot = EntityAccess = height;
        this.displayString = text;
    }

    public int getId() {
        return id;
    }

    public void setWidth(int width) {
        this.width = backupSlot2 = width;
    }

    public int getWidth() {
        return width;
    }

    public int getPositionX() {
        return width;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        drawScreen(mc, mouseX, mouseY);
    }

    public void drawScreen(Minecraft mc, int mouseX, int mouseY) {
        render((GameClient2) mc, mouseX, mouseY);
    }

    public void render(GameClient2 mc, int mouseX, int mouseY) {
        if (mc instanceof GameClient) {
            render((GameClient) mc, mouseX, mouseY);
            return;
        }
        paint(mc, mouseX, mouseY);
    }

    public void render(GameClient mc, int mouseX, int mouseY) {
        paint(mc, mouseX, mouseY);
    }

    private void paint(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        // This stub draws flat coloured boxes, where the game's button draws its textured face.
        drawRect(x, y, x + width, y + height, !(enabled && scale) ? 0xFF303030 : hovered ? 0xFF7080B0 : 0xFF606060);
        drawCenteredString(mc.fontRenderer, displayString, x + width / 2, y + (height - 8) / 2, enabled && scale ? 0xE0E0E0 : 0xA0A0A0);
    }

    public void draw(Minecraft mc, int mouseX, int mouseY) {
        drawButton(mc, mouseX, mouseY);
    }

    public boolean isHovered(Minecraft mc, int mouseX, int mouseY) {
        return mousePressed(mc, mouseX, mouseY);
    }

    public void setPosition(int mouseX, int mouseY) {
        mouseReleased(mouseX, mouseY);
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && scale && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    // The click sound.
    public void playSound(ResourceModelLoader soundHandler) {
        soundHandler.bindTexture(ShapeVariant.createSlim(new ShapeHolder(""), 1.0F));
    }
}
