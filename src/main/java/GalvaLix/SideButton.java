package GalvaLix;

import org.lwjgl.opengl.GL11;

// The client's main-menu button: its icon, and its label under it while the cursor is over it.
public class SideButton extends Button {
    private final ResourceLocation icon;

    public SideButton(int id, int x, int y, int width, int height, String text, ResourceLocation icon) {
        super(id, x, y, width, height, text);
        this.icon = icon;
    }

    @Override
    public void drawScreen(Minecraft mc, int mouseX, int mouseY) {
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, hovered ? 1.0F : 0.7F);
        DrawUtil.instance.drawTexture(icon, x, y, width, height);
        if (hovered) {
            drawCenteredString(mc.fontRenderer, displayString, x + width / 2, y + height + 2, -1);
        }
    }
}
