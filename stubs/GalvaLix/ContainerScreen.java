// Stand-in for the game's container screen base (GuiContainer): a panel of the container's slots over the world.
// The game's files name its size and hooks several ways; each hook hands on to its next name.
package GalvaLix;

public class ContainerScreen extends BaseScreen2 {
    public Container container;
    public int guiWidth = 176, AimAssistModule2 = 176, panelWidth = 176;
    public int guiHeight = 166, PlayerTickModule = 166, panelHeight = 166;
    public boolean allowInput, Module2;

    public ContainerScreen() {
    }

    public ContainerScreen(Container container) {
        this.container = container;
    }

    @Override
    public void initGui() {
        if (container != null) {
            Minecraft.thePlayer.openContainer = container;
        }
        super.initGui();
    }

    private int xSize() {
        return guiWidth != 176 ? guiWidth : AimAssistModule2 != 176 ? AimAssistModule2 : panelWidth;
    }

    private int ySize() {
        return guiHeight != 166 ? guiHeight : PlayerTickModule != 166 ? PlayerTickModule : panelHeight;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Only the background and foreground hooks are drawn here; the game's container screen
        // also draws the slots, their items and the held stack itself.
        drawDefaultBackground();
        drawBackground(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        org.lwjgl.opengl.GL11.glPushMatrix();
        org.lwjgl.opengl.GL11.glTranslatef((width - xSize()) / 2, (height - ySize()) / 2, 0.0F);
        drawForeground(mouseX, mouseY);
        org.lwjgl.opengl.GL11.glPopMatrix();
    }

    protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
        drawFrame(partialTicks, mouseX, mouseY);
    }

    protected void drawFrame(float partialTicks, int mouseX, int mouseY) {
    }

    protected void drawForeground(int mouseX, int mouseY) {
        drawHeader(mouseX, mouseY);
    }

    protected void drawHeader(int mouseX, int mouseY) {
    }

    @Override
    public void onGuiClosed() {
        if (container instanceof ChestContainer2) {
            ((ChestContainer2) container).onContainerClosed(Minecraft.thePlayer);
        }
        if (container != null && Minecraft.thePlayer.openContainer == container) {
            Minecraft.thePlayer.openContainer = null;
        }
        super.onGuiClosed();
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
