package wellevia.client;

import GalvaLix.Button;
import GalvaLix.Drawer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

// The shaders screen's list of shader packs: the first row is "none"; clicking a row selects that pack.
public class EntityAccess extends Drawer {
    private final ShaderOptionsScreen screen;
    private final int width;
    private final int top;
    private final int bottom;
    private final int slotHeight;
    private int left;
    private List<String> packs = new ArrayList<>();
    private boolean mouseWasDown;

    public EntityAccess(ShaderOptionsScreen screen, int width, int height, int top, int bottom, int slotHeight) {
        this.screen = screen;
        this.width = width;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        reset();
    }

    public void setMargins(int left, int right) {
        this.left = left;
    }

    public void reset() {
        packs = RenderHelper.listPacks();
    }

    public void dispose() {
        packs = new ArrayList<>();
    }

    public void actionPerformed(Button button) {
    }

    // The row at the point, or -1.
    public int rowAt(int mouseX, int mouseY) {
        int row = (mouseY - top) / slotHeight;
        return mouseX >= left && mouseX < width && mouseY >= top && mouseY < bottom && row < packs.size() ? row : -1;
    }

    public void select(int row) {
        RenderHelper.selectPack(row <= 0 ? null : packs.get(row));
        screen.refreshButtons();
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        boolean down = Mouse.isCreated() && Mouse.isButtonDown(0);
        if (down && !mouseWasDown && rowAt(mouseX, mouseY) >= 0) {
            select(rowAt(mouseX, mouseY));
        }
        mouseWasDown = down;
        for (int row = 0; row < packs.size() && top + row * slotHeight + slotHeight <= bottom; row++) {
            int y = top + row * slotHeight;
            String pack = row == 0 ? null : packs.get(row);
            if (pack == null ? RenderHelper.packName == null : pack.equals(RenderHelper.packName)) {
                drawRect(left, y, width, y + slotHeight - 2, 0x80808080);
            }
            screen.drawString(packs.get(row), width / 2, y + 2, 0xFFFFFF);
        }
    }
}
